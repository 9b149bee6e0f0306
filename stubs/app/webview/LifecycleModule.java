// Stands in for the ads SDK (Google Mobile Ads, not served): the module that gives the lifecycle.
package app.webview;

public class LifecycleModule {
    public SessionConfig sessionConfig;
}
