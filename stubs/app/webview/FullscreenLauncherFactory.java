// Stands in for the ads SDK (Google Mobile Ads, not served): makes the full-screen ad launcher.
package app.webview;

public class FullscreenLauncherFactory extends DependencyProvider {
    public FullscreenLauncherFactory(FullscreenActivityFactory activities,
            DependencyProvider shared, LoadEventSource loadEvents, DependencyProvider loadTimeout,
            DependencyProvider launch, int index) {
    }
}
