// Stands in for the ads SDK (Google Mobile Ads, not served): receives an ad's messages.
package app.webview;

public interface MessageSink {
}
