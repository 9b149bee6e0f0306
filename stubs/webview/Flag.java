// Stands in for the ads SDK (Google Mobile Ads, not served): a flag.
package webview;

public class Flag {
}
