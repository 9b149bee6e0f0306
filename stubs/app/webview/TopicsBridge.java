// Stands in for the ads SDK (Google Mobile Ads, not served): the topics bridge.
package app.webview;

public class TopicsBridge extends DependencyProvider {
    public TopicsBridge(AppContextSource context) {
    }
}
