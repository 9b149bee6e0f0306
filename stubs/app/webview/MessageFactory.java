// Stands in for the ads SDK (Google Mobile Ads, not served): makes the message handler.
package app.webview;

public class MessageFactory extends DependencyProvider {
    public MessageFactory(DependencyProvider policy, ValueProvider component) {
    }
}
