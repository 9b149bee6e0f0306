// Stands in for the ads SDK (Google Mobile Ads, not served): a flag.
package app.webview;

public class Flag {
}
