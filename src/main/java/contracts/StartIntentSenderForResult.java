/*
 * Launches an IntentSenderRequest through the activity-result mechanism. createIntent wraps the
 * request as an extra on an intent carrying the intent-sender action. parseResult returns the raw
 * result code and data as an ActivityResult and leaves any checks to the caller.
 */
package contracts;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.IntentSenderRequest;

public final class StartIntentSenderForResult
        extends ActivityResultContract {
    // Creates an intent for sending an intent sender request
    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must be an IntentSenderRequest; it is stored as a Parcelable extra.
        IntentSenderRequest intentSenderRequest = (IntentSenderRequest) input;
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
        return putExtra;
    }

    // Parses the result of the intent sender request
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
