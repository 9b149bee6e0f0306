// Stands in for the ads SDK (Google Mobile Ads, not served): a proxy for the SDK identifier.
package app.webview;

public interface SdkIdentifierProxy {
}
