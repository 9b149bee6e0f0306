// Stands in for the ads SDK (Google Mobile Ads, not served): the fixed factories.
package app.webview;

public class StaticFactories {
    public static final StaticFactory ENTRY_POINT = new StaticFactory();
    public static final StaticFactory DATA_PRODUCER = new StaticFactory();
    public static final StaticFactory PRIVACY_CONSENT = new StaticFactory();
    public static final StaticFactory MEDIATION_SPEC = new StaticFactory();
    public static final StaticFactory RENDERER_SPEC = new StaticFactory();
    public static final StaticFactory NETWORK_SPEC = new StaticFactory();
    public static final StaticFactory NETWORK_FALLBACK_SPEC = new StaticFactory();
}
