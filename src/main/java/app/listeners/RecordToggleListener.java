/*
 * Starts or stops a microphone recording for BeatMixActivity on each click, keyed off the
 * activity's recording flag. Starting builds a timestamped file in a beat_mixer folder under the
 * app's external files dir, configures and starts a MediaRecorder, and starts a mode-0
 * StopwatchTimer that drives titleView. Stopping cancels that timer, resets the counters and
 * display, and passes the recorder to ImageHelper.saveRecording.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.Toast;

import app.webview.ImageHelper;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.BeatMixActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Toggles audio recording. The recording flag tells whether a recorder is currently running.
 */
public final class RecordToggleListener implements View.OnClickListener {
    public final BeatMixActivity activity;

    public RecordToggleListener(BeatMixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BeatMixActivity ba = this.activity;
        MediaPlayer[] deckPlayers = BeatMixActivity.deckPlayers;
        // When neither deck player exists or plays and no recording is running, a hint toast
        // appears. The click still continues to the start branch below.
        if (deckPlayers[0] == null || !deckPlayers[0].isPlaying()) {
            MediaPlayer mediaPlayer = deckPlayers[1];
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                if (!ba.recording) {
                    Toast.makeText(ba, "Start Playing a Song", Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (ba.recording) {
            ba.recordTimer.cancel();
            // Resetting seconds to -1 pairs with StopwatchTimer's increment-first tick, so the
            // next recording's display begins at 00:00.
            ba.seconds = -1;
            ba.minutes = 0;
            ba.titleView.setText("00:00");
            ba.recording = false;
            // The flag is cleared before saveRecording receives the recorder, so this click fully
            // ends the recording state even though the recorder field keeps its reference.
            ImageHelper.saveRecording(ba, ba.recorder);
            ba.backButton.setImageResource(2131231098);
            ba.titleView.setVisibility(View.GONE);
        } else {
            try {
                // If getExternalFilesDir returns null, the getAbsolutePath call throws, the catch
                // below runs, and recording is not started. mkdir creates only the last beat_mixer
                // level.
                File recordingsDir = new File(ba.getExternalFilesDir(ba.getString(2131886111)).getAbsolutePath() + File.separator + "beat_mixer");
                if (!recordingsDir.exists()) {
                    recordingsDir.mkdir();
                }
                // The pattern yields names like beat_mixer_yyyy_MM_dd HH_mm_ss.mp3, with a space
                // between the date and the time parts.
                String timestamp = new SimpleDateFormat("yyyy_MM_dd HH_mm_ss").format(new Date());
                File outputFile = new File(recordingsDir.getPath(), "beat_mixer_" + timestamp + ".mp3");
                ba.recorder = new MediaRecorder();
                ba.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                ba.recorder.setOutputFile(outputFile.getAbsolutePath());
                // MPEG-4 with AAC: the encoder that takes the stereo 44.1 kHz settings below.
                ba.recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                ba.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                ba.recorder.setAudioEncodingBitRate(128000);
                ba.recorder.setAudioChannels(2);
                ba.recorder.setAudioSamplingRate(44100);
                // prepare() comes after every setter and before start(). An exception from either
                // call lands in the catch, with the recording flag still false.
                ba.recorder.prepare();
                ba.recorder.start();
                Toast.makeText(ba, "Recording Started", Toast.LENGTH_SHORT).show();
                // Mode 0 selects StopwatchTimer's BeatMixActivity branch, which advances this
                // activity's seconds and minutes and writes them to titleView each second.
                ba.recordTimer = new StopwatchTimer(ba, 0);
                ba.recordTimer.start();
                // The flag is set only after the recorder and timer have started, so a failure
                // anywhere above leaves it false and the next click tries to start again.
                ba.recording = true;
                ba.backButton.setImageResource(2131231098);
                ba.titleView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                // The partly configured recorder is released on failure. The recorder field still
                // refers to it afterwards.
                if (ba.recorder != null) {
                    ba.recorder.release();
                }
                Toast.makeText(ba, R.string.recording_not_started, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
