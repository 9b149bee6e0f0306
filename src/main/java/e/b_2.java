package e;

import F2.j_2;

import android.content.Intent;

public final class b_2 extends j_2 {
    // Creates an intent
    @Override
    public final Intent l(androidx.activity.a_2 context, Object input) {
        // The input intent is launched exactly as given.
        Intent intent = (Intent) input;
        j_2.j(context, "context");
        return intent;
    }

    // Parses the result from an intent
    @Override
    public final Object z(Intent intent, int resultCode) {
        // The result keeps both the returned intent, which may be null, and the result code.
        return new d.b_2(intent, resultCode);
    }
}
