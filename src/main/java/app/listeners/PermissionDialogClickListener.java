/*
 * Serves both buttons of a permission dialog. Action 0 only dismisses the dialog. Any other action
 * value requests RECORD_AUDIO with request code 0, which the activity's permission-result callback
 * gets back.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.GuitarActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final GuitarActivity activity;

    public PermissionDialogClickListener(GuitarActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.RECORD_AUDIO"}, 0);
                return;
        }
    }
}
