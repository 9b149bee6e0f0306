/*
 * Opens one of the launchpad or drum screens from the main launchpad menu. Each menu button gets
 * its own listener, and its targetIndex picks the destination. Indices 0 to 4 open
 * LaunchpadActivity, ElectroDrumActivity, SmartDrumActivity, PartyDrumActivity and
 * AcousticDrumActivity in that order; every other value opens HipHopDrumActivity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.AcousticDrumActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.ElectroDrumActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.HipHopDrumActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LaunchpadActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainLaunchpadActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.PartyDrumActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.SmartDrumActivity;

public final class LaunchpadMenuClickListener implements View.OnClickListener {
    public final int targetIndex;
    public final MainLaunchpadActivity activity;

    public LaunchpadMenuClickListener(MainLaunchpadActivity activity, int targetIndex) {
        this.targetIndex = targetIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The menu activity itself serves as the Context for building the Intent and for starting
        // it, so no FLAG_ACTIVITY_NEW_TASK is needed.
        Context context = this.activity;
        switch (this.targetIndex) {
            case 0: {
                Intent intent = new Intent(context, LaunchpadActivity.class);
                // If an instance of the target is already in the task, FLAG_ACTIVITY_CLEAR_TOP
                // closes every screen above it instead of piling another copy on top. The other
                // branches repeat this with their own class.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(context, ElectroDrumActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(context, SmartDrumActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(context, PartyDrumActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(context, AcousticDrumActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            }
            // Catches index 5 and any out-of-range value, so a listener created with a bad index
            // still opens a screen.
            default: {
                Intent intent = new Intent(context, HipHopDrumActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            }
        }
    }
}
