// Stands in for the ads SDK (Google Mobile Ads, not served): gives one object it holds.
package app.webview;

public class InstanceHolder implements LazyProvider {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    public static InstanceHolder of(Object instance) {
        return new InstanceHolder(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
