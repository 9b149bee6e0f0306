package f3;

import android.app.Dialog;

import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.StartActivity;

/** The exit dialog's cancel: closes the dialog and stays in the app. */
public class ExitCancelListener extends DismissClickListener {
    public ExitCancelListener(StartActivity activity, Dialog dialog) {
        super(dialog);
    }
}
