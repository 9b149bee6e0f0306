// Stands in for the ads SDK (Google Mobile Ads, not served): the base of an ads component.
package app.webview;

public abstract class BaseAdComponent {
    public abstract AdSource getAdSource();

    public abstract HostConfig getHostConfig();

    public abstract SessionConfig getSessionConfig();
}
