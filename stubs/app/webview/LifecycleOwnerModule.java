// Stands in for the ads SDK (Google Mobile Ads, not served): the module that gives the lifecycle owner.
package app.webview;

public interface LifecycleOwnerModule {
}
