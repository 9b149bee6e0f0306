/*
 * Click listener holding a StartActivity that hands the policy link, read from a string resource,
 * to whichever app handles viewing it.
 */
package f3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.StartActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

/** Opens the privacy policy page. */
public class PrivacyClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public PrivacyClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_VIEW lets the system choose the app that opens the parsed URI.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
    }
}
