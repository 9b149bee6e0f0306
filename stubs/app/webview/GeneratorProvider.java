// Stands in for the ads SDK (Google Mobile Ads, not served): gives the generator.
package app.webview;

public class GeneratorProvider extends DependencyProvider {
}
