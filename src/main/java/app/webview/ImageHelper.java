package app.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.loopmusic.LoopMixerFragment;
import app.loopmusic.StopPlayerRunnable;

import autoplay.layout.AutoPlayEntity;

import renritra.learnguitar.djmixer.guitartuner.R;

import java.util.ArrayList;

/**
 * The app's own helpers that many screens share.
 */
public final class ImageHelper {
    // Frees an object taken out of a pool: a Bitmap gives back its pixel memory.
    public static void recycle(Object item) {
        if (item instanceof Bitmap) {
            ((Bitmap) item).recycle();
        }
    }

    /** Appends a and then b to sb and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** Shows the drawable resource in the ImageView. */
    public static void setImage(Context context, int drawable, ImageView view) {
        view.setImageDrawable(ContextCompat.getDrawable(context, drawable));
    }

    /** Sets the drawable resource as the view's background. */
    public static void setBackground(Context context, int drawable, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawable));
    }

    /** Adds a note to a tune: the white key at position, held for breakMs. */
    public static void addNote(int position, long breakMs, ArrayList notes) {
        notes.add(new AutoPlayEntity(position, breakMs));
    }

    /** The name of a piano key type: 1 is a black key, 2 a white one. */
    public static String typeName(int type) {
        return type == 1 ? "BLACK" : type == 2 ? "WHITE" : "null";
    }

    /** Sets the tapped pad's enabled state and makes the stop task of the given pad index. */
    public static StopPlayerRunnable createStopRunnable(View view, boolean enabled, LoopMixerFragment host, LinearLayout button, int index) {
        view.setEnabled(enabled);
        return new StopPlayerRunnable(host, button, index);
    }

    /**
     * Ends a recording: stops and releases the recorder and tells whether the file was saved.
     * stop() throws when no audio was captured yet; the recorder is released all the same.
     */
    public static void saveRecording(Context context, MediaRecorder recorder) {
        boolean saved = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            saved = false;
        }
        recorder.release();
        Toast.makeText(context, saved ? "Recording Saved" : context.getString(R.string.recording_not_saved), Toast.LENGTH_SHORT).show();
    }
}
