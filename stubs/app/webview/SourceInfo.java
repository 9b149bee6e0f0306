// Stands in for the ads SDK (Google Mobile Ads, not served): an ad source's name and details.
package app.webview;

public class SourceInfo implements AdSource {
    public String id;
    public String details;
}
