// Stands in for the ads SDK (Google Mobile Ads, not served): joins providers.
package app.webview;

public class ProviderOps {
    public static final ProviderOps shared = new ProviderOps();

    public DependencyProvider combineWith(DependencyProvider first, GeneratorProvider generator,
            DependencyProvider second, int index) {
        return null;
    }

    public DependencyProvider pair(DependencyProvider first, GeneratorProvider generator, int index) {
        return null;
    }

    public DependencyProvider chain(DependencyProvider first, DependencyProvider second, int index) {
        return null;
    }
}
