/*
 * Completion handler for drum players. An index of 1 or 3 releases the finished player, so that
 * player cannot be started again, while 0, 2 and any other index leave it as it is.
 */
package app.listeners;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

public final class DrumCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int index;
    public final AppCompatActivity target;

    public DrumCompletionListener(AppCompatActivity a, int index) {
        this.index = index;
        this.target = a;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (index) {
            case 0:
                return;

            case 1:
                mp.release();
                return;

            case 2:
                return;

            case 3:
                mp.release();
                return;

            default:
                return;
        }
    }
}
