package f3;

import android.app.Dialog;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.StartActivity;

/** The exit dialog's confirm: closes the dialog and leaves the app. */
public class ExitConfirmListener extends DismissClickListener {
    public final StartActivity activity;

    public ExitConfirmListener(StartActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        activity.finishAffinity();
    }
}
