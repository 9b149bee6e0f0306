package e;

import F2.j_2;

import android.content.Intent;

import d.i_2;

public final class c_2
        extends j_2 {
    // Creates an intent for sending an intent sender request
    @Override
    public final Intent l(androidx.activity.a_2 context, Object input) {
        i_2 intentSenderRequest = (i_2) input;
        j_2.j(context, "context");
        // The request travels as an extra under the intent-sender action, so the receiving side
        // must read the same key.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
        j_2.i(putExtra, "Intent(ACTION_INTENT_SEN\u2026NT_SENDER_REQUEST, input)");
        return putExtra;
    }

    // Parses the result of the intent sender request
    @Override
    public final Object z(Intent intent, int resultCode) {
        // The result keeps the returned intent and the result code unchanged.
        return new d.b_2(intent, resultCode);
    }
}
