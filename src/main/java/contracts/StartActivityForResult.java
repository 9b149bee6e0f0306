/*
 * Passes the input, which must be an Intent, through unchanged as the launch intent. It wraps the
 * returned result code and data intent in an ActivityResult without interpreting either.
 */
package contracts;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;

public final class StartActivityForResult extends ActivityResultContract {
    // Creates an intent
    @Override
    public final Intent createIntent(Context context, Object input) {
        Intent intent = (Intent) input;
        return intent;
    }

    // Parses the result from an intent
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
