// Stands in for the ads SDK (Google Mobile Ads, not served): the module that makes the signals.
package app.webview;

public interface SignalsFactoryModule {
}
