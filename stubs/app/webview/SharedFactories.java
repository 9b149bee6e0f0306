// Stands in for the ads SDK (Google Mobile Ads, not served): the shared factories.
package app.webview;

public class SharedFactories {
    public static final DependencyProvider CLOCK = new DependencyProvider();
    public static final DependencyProvider SIGNALS = new DependencyProvider();
    public static final DependencyProvider RENDERER = new DependencyProvider();
    public static final DependencyProvider PRIMARY_LOADER = new DependencyProvider();
    public static final DependencyProvider SECONDARY_LOADER = new DependencyProvider();
    public static final DependencyProvider DEFAULT_LOADER = new DependencyProvider();
    public static final DependencyProvider TIME = new DependencyProvider();
    public static final DependencyProvider LOAD_ERROR = new DependencyProvider();
}
