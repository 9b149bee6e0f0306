// Stands in for the ads SDK (Google Mobile Ads, not served): told when signals are asked for.
package app.webview;

public interface SignalListener {
    void onSignalsRequested(RequestParams request);
}
