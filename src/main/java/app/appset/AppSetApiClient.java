package app.appset;

import A0.p_2;

import S1.j_2;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import g.v_2;

import l2.m_2;

public final class AppSetApiClient extends R1.f_2 implements O1.a_2 {
    public static final g.d_2 API;
    public final Context context;
    public final Q1.f_2 apiAvailability;

    static {
        p_2 clientKey = new p_2(2);
        V1.b_2 clientBuilder = new V1.b_2(1);
        API = new g.d_2("AppSet.API", clientBuilder, clientKey);
    }

    @Override // O1.a_2
    public final m_2 a() {
        // Any result other than 0 fails the task at once with status 17, and the service is never
        // contacted.
        if (this.apiAvailability.c(this.context, 212800000) == 0) {
            j_2 builder = new j_2();
            // Calls are tied to this single feature.
            builder.b = new Q1.d_2[]{O1.e_2.a};
            builder.e = new v_2(15, this);
            builder.c = false;
            builder.d = 27601;
            return c(0, builder.a());
        }
        R1.d_2 exception = new R1.d_2(new Status(17, null, null, null));
        m_2 task = new m_2();
        task.d(exception);
        return task;
    }

    public AppSetApiClient(Context context, Q1.f_2 apiAvailability) {
        super(context, API, R1.b_2.a, R1.e_2.b);
        this.context = context;
        this.apiAvailability = apiAvailability;
    }
}
