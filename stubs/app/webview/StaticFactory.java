// Stands in for the ads SDK (Google Mobile Ads, not served): makes one fixed object.
package app.webview;

public class StaticFactory extends DependencyProvider {
}
