package app.appset;

import android.content.Context;

import l2.l_2;
import l2.m_2;

public final class AppSetIdProvider implements O1.a_2 {
    public final AppSetApiClient api;
    public final d2.f_2 cache;

    public AppSetIdProvider(Context context) {
        Q1.f_2 availability = Q1.f_2.b;
        this.api = new AppSetApiClient(context, availability);
        d2.f_2 instance;
        // Lazily creates the shared instance on the application context.
        synchronized (d2.f_2.class) {
            if (d2.f_2.c == null) {
                d2.f_2.c = new d2.f_2(context.getApplicationContext());
            }
            instance = d2.f_2.c;
        }
        this.cache = instance;
    }

    @Override // O1.a_2
    public final m_2 a() {
        // The returned task completes only after the API task finishes and the continuation has
        // run on that executor.
        m_2 task = this.api.a();
        K0.g_2 continuation = new K0.g_2(this);
        l_2 executor = l2.g_2.a;
        m_2 result = new m_2();
        task.b.b(new l2.h_2(executor, continuation, result, 1));
        task.h();
        return result;
    }
}
