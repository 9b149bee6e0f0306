package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.GuitarActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

public final class GuitarRecordStartClickListener implements View.OnClickListener {
    public final GuitarActivity activity;

    public GuitarRecordStartClickListener(GuitarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tuning controls are locked while the microphone is read, and the stop listener
        // unlocks them. The UI changes even when the permission is asked for instead.
        this.activity.string1Layout.setEnabled(false);
        this.activity.string2Layout.setEnabled(false);
        this.activity.string3Layout.setEnabled(false);
        this.activity.string4Layout.setEnabled(false);
        this.activity.string6Layout.setEnabled(false);
        this.activity.string5Layout.setEnabled(false);
        this.activity.stopButton.setVisibility(View.GONE);
        this.activity.playButton.setVisibility(View.VISIBLE);
        // A result of 0 means permission is granted. Without it, the user is asked instead of
        // creating a recorder.
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            try {
                if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    // The recorder uses the microphone at 44100 Hz, mono, 16-bit PCM. Its
                    // 32768-byte buffer holds 16384 samples, about 0.37 s.
                    this.activity.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 32768);
                    this.activity.audioRecord.startRecording();
                    // This flag is set before the reader thread starts, so the thread sees it as
                    // true from its first check.
                    this.activity.isRecording = true;
                    new Thread(new PitchDetectTask(this.activity, 0), "AudioRecorder Thread").start();
                    return;
                }
                this.activity.requestRecordAudioPermission();
            } catch (Exception ignored) {
                // The recorder failed to start (e.g. the microphone is busy): it is released, the
                // stop button's listener unlocks the controls, and the user is told.
                if (this.activity.audioRecord != null) {
                    this.activity.audioRecord.release();
                    this.activity.audioRecord = null;
                }
                this.activity.playButton.performClick();
                Toast.makeText(this.activity, R.string.mic_unavailable, Toast.LENGTH_SHORT).show();
            }
        } else {
            this.activity.requestRecordAudioPermission();
        }
    }
}
