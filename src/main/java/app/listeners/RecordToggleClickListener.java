/*
 * Starts and stops microphone recording on the drum screen. The live MediaRecorder, its
 * StopwatchTimer and the recording flag are kept in DrumActivity fields, so the next click knows
 * which half to run. Starting builds a timestamped file under the app's external files directory,
 * configures and starts the recorder, then shows the timer label. Stopping cancels the timer,
 * resets the counters and hands the recorder to ImageHelper.saveRecording.
 */
package app.listeners;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.webview.ImageHelper;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.DrumActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Toggles microphone recording. The recording flag marks whether one is in progress.
 */
public final class RecordToggleClickListener implements View.OnClickListener {
    public final DrumActivity activity;
    public final ImageView recordIcon;

    public RecordToggleClickListener(DrumActivity activity, ImageView recordIcon) {
        this.activity = activity;
        this.recordIcon = recordIcon;
    }

    @Override
    public void onClick(View view) {
        DrumActivity drumActivity = activity;
        if (!drumActivity.recording) {
            try {
                // getExternalFilesDir returns null when shared storage is unavailable; the
                // resulting NullPointerException lands in the catch below and shows the failure
                // toast. mkdir creates only the last folder, dj_puremix, under that directory.
                File file = new File(drumActivity.getExternalFilesDir(drumActivity.getString(2131886111)).getAbsolutePath()
                        + File.separator + "dj_puremix");
                if (!file.exists()) {
                    file.mkdir();
                }
                String path = file.getPath();
                // The name follows drum_yyyy_MM_dd HH_mm_ss.mp3, so two starts within the same
                // second pick the same file name.
                File outputFile = new File(path,
                        "drum_" + new SimpleDateFormat("yyyy_MM_dd HH_mm_ss").format(new Date()) + ".mp3");
                (drumActivity.recorder = new MediaRecorder()).setAudioSource(MediaRecorder.AudioSource.MIC);
                drumActivity.recorder.setOutputFile(outputFile.getAbsolutePath());
                drumActivity.recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                drumActivity.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                drumActivity.recorder.setAudioEncodingBitRate(128000);
                drumActivity.recorder.setAudioChannels(2);
                drumActivity.recorder.setAudioSamplingRate(44100);
                drumActivity.recorder.prepare();
                drumActivity.recorder.start();
                Toast.makeText(drumActivity, "Recording Started", Toast.LENGTH_SHORT).show();
                (drumActivity.recordTimer = new StopwatchTimer(drumActivity, 2)).start();
                // The flag is set only after start() and the timer have succeeded, so a failure
                // leaves recording false and the next click tries a fresh start.
                drumActivity.recording = true;
                recordIcon.setImageResource(2131231098);
                drumActivity.titleView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                // A recorder that failed to prepare or start still holds the microphone.
                if (drumActivity.recorder != null) {
                    drumActivity.recorder.release();
                }
                Toast.makeText(drumActivity, R.string.recording_not_started, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // On the stop path the timer exists, because recording only becomes true after a
        // successful start has created it.
        drumActivity.recordTimer.cancel();
        drumActivity.seconds = -1;
        drumActivity.minutes = 0;
        drumActivity.titleView.setText("00:00");
        drumActivity.recording = false;
        ImageHelper.saveRecording(drumActivity, drumActivity.recorder);
        recordIcon.setImageResource(2131231098);
        drumActivity.titleView.setVisibility(View.GONE);
    }
}
