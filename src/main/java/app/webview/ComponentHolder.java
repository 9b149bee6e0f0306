/*
 * Keeps an AdComponent, a Context and Settings, and at construction builds a memoized provider
 * from an IndexedFactory over this holder and a DerivedFactory over the settings.
 */
package app.webview;

import android.content.Context;

/**
 * Holds the component's inputs and its memoized service provider.
 */
public final class ComponentHolder {
    public final AdComponent config;

    public final Context context;

    public final ComponentHolder self = this;

    public final Settings settings;

    public final LazyProvider services;

    public ComponentHolder(AdComponent config, Context context, Settings settings) {
        this.config = config;
        this.context = context;
        this.settings = settings;
        this.services = Memoizer.memoize(new IndexedFactory(InstanceHolder.of(this), new DerivedFactory(InstanceHolder.of(settings)), 21));
    }
}
