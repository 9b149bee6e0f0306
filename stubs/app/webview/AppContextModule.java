// Stands in for the ads SDK (Google Mobile Ads, not served): the module that gives the app context.
package app.webview;

public class AppContextModule {
    public HostConfig hostConfig;
}
