/*
 * Turns a BeatMixActivity pad into a sample trigger. Touch down swaps the pad layout's background.
 * Touch up loads the trackList entry at the pad's index into a fresh MediaPlayer, from the
 * samples/ asset folder when loadedFromAsset is true or from a file path otherwise, starts it, and
 * restores the background.
 */
package app.listeners;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.BeatMixActivity;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Touch listener for sample pads - highlights the pad on touch down, plays the sample and restores the pad background on touch up.
 */
public final class SamplePadTouchListener implements View.OnTouchListener {
    public final BeatMixActivity beatMixActivity;
    public final int padIndex;

    public SamplePadTouchListener(BeatMixActivity activity, int index) {
        beatMixActivity = activity;
        padIndex = index;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Every action returns true, including the ignored ones, so this view keeps receiving the
        // gesture and ACTION_UP arrives after ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                beatMixActivity.padLayouts.get(padIndex)
                        .setBackground(beatMixActivity.getResources().getDrawable(2131230852));
                return true;
            case MotionEvent.ACTION_UP:
                ArrayList<String> playlist = beatMixActivity.trackList;
                try {
                    // Pads past the end of the list play nothing. For example, with 6 tracks, a
                    // pad index of 6 or higher only gets its background restored on touch up.
                    if (playlist.size() > padIndex) {
                        String filePath = playlist.get(padIndex);
                        // Each release stores a new player in the activity's mediaPlayer field, so
                        // the field always holds the most recently triggered sample.
                        beatMixActivity.mediaPlayer = new MediaPlayer();
                        if (beatMixActivity.loadedFromAsset) {
                            // An asset descriptor covers a slice of the packaged file, so the
                            // offset and length are passed with it. The MediaPlayer API allows
                            // closing the descriptor once setDataSource returns.
                            AssetFileDescriptor afd = beatMixActivity.getAssets().openFd("samples/" + filePath);
                            beatMixActivity.mediaPlayer.setDataSource(
                                    afd.getFileDescriptor(),
                                    afd.getStartOffset(),
                                    afd.getLength()
                            );
                            afd.close();
                        } else {
                            beatMixActivity.mediaPlayer.setDataSource(filePath);
                        }
                        // prepare() is synchronous and runs on the thread that delivers touch
                        // events. An IOException from it, or from opening the asset, skips start
                        // and is only logged.
                        beatMixActivity.mediaPlayer.prepare();
                        beatMixActivity.mediaPlayer.start();
                        beatMixActivity.mediaPlayer.setOnCompletionListener(new DrumCompletionListener(beatMixActivity, 1));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Restoring the background sits after the try block, so the pad returns to the
                // plain background whether or not loading succeeded.
                beatMixActivity.padLayouts.get(padIndex)
                        .setBackground(beatMixActivity.getResources().getDrawable(2131231004));
                return true;
            default:
                return true;
        }
    }
}
