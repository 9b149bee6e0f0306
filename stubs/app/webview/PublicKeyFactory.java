// Stands in for the ads SDK (Google Mobile Ads, not served): makes the public key.
package app.webview;

public class PublicKeyFactory {
    public PublicKeyFactory(DependencyProvider policy) {
    }
}
