// Stands in for the ads SDK (Google Mobile Ads, not served): a part of the ads code's object graph.
package app.webview;

public class AdComponent {
    public AdComponent parent;
}
