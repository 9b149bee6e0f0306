// Stands in for the ads SDK (Google Mobile Ads, not served): makes an object bound to a module.
package app.webview;

public class ModuleBoundFactory extends DependencyProvider {
    public ModuleBoundFactory(Object module, DependencyProvider source, int index) {
    }
}
