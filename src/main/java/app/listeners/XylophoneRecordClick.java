/*
 * Toggles microphone recording on the xylophone screen and keeps its state in XylophoneActivity
 * fields: recording, mediaRecorder, recordTimer, seconds, minutes and titleView. The first tap
 * builds a MediaRecorder that writes into an app folder, starts a StopwatchTimer and shows the
 * label. The next tap cancels the timer, clears the counters, hands the recorder to
 * ImageHelper.saveRecording and hides the label.
 */
package app.listeners;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.webview.ImageHelper;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.XylophoneActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class XylophoneRecordClick implements View.OnClickListener {

    public final XylophoneActivity activity;
    public final ImageView recordIcon;
    public XylophoneRecordClick(XylophoneActivity activity,
            ImageView recordIcon) {
        this.activity = activity;
        this.recordIcon = recordIcon;
    }

    public void onClick(View v) {
        // The recording flag is set while a recording runs, so this branch stops it.
        if (activity.recording) {
            // Once the timer is cancelled, the counters go back to seconds -1 and minutes 0 and
            // the label to 00:00, ready for the next recording.
            activity.recordTimer.cancel();
            activity.seconds = -1;
            activity.minutes = 0;
            activity.titleView.setText("00:00");
            activity.recording = false;

            ImageHelper.saveRecording(activity, activity.mediaRecorder);
            recordIcon.setImageResource(R.drawable.ic_save_new);
            activity.titleView.setVisibility(View.GONE);
        } else {
            try {
                // Recordings go into a dj_puremix folder under the app-specific external files
                // directory named by app_name. mkdir creates only that last folder level.
                File folder = new File(activity.getExternalFilesDir(activity.getString(R.string.app_name))
                        .getAbsolutePath() + File.separator + "dj_puremix");
                if (!folder.exists()) { folder.mkdir(); }
                String folderName = folder.getPath();
                // The file name is xylophone_ plus the local time as year_month_day
                // hour_minute_second, so recordings started in different seconds get different
                // names.
                File file = new File(folderName, "xylophone_" + new SimpleDateFormat("yyyy_MM_dd HH_mm_ss").format(
                        new Date()) + ".mp3");

                activity.mediaRecorder = new MediaRecorder();
                activity.mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                activity.mediaRecorder.setOutputFile(file.getAbsolutePath());
                activity.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                activity.mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                // 128 * 1000 gives 128000 bits per second of two-channel AAC at 44100 samples per
                // second.
                activity.mediaRecorder.setAudioEncodingBitRate(128 * 1000);
                activity.mediaRecorder.setAudioChannels(2);
                activity.mediaRecorder.setAudioSamplingRate(44100);
                // prepare must succeed before start. If either throws, control jumps to the catch
                // while recording is still false.
                activity.mediaRecorder.prepare();
                activity.mediaRecorder.start();

                Toast.makeText(activity, "Recording Started", Toast.LENGTH_SHORT).show();
                activity.recordTimer = new StopwatchTimer(activity, 4);
                activity.recordTimer.start();
                // recording turns true only after start() succeeds.
                activity.recording = true;
                recordIcon.setImageResource(R.drawable.ic_save_new);
                activity.titleView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                // A recorder that failed to prepare or start still holds the microphone.
                if (activity.mediaRecorder != null) {
                    activity.mediaRecorder.release();
                }
                Toast.makeText(activity, R.string.recording_not_started, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
