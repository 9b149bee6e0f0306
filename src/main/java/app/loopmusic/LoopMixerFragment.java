package app.loopmusic;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LoopMakerActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.fragment.app.Fragment;
import config.Constants;
import storage.StoragePaths;

/**
 * Pad screen with pads pad_1 to pad_20, their Lottie views, five shared MediaPlayers and a
 * microphone recorder.
 */
public class LoopMixerFragment extends Fragment {
    public int counter1 = 0, counter2 = 0, counter3 = 0, counter4 = 0, counter5 = 0, counter6 = 0, counter7 = 0, counter8 = 0, counter9 = 0, counter10 = 0,
                counter11 = 0, counter12 = 0, counter13 = 0, counter14 = 0, counter15 = 0, counter16 = 0, counter17 = 0, counter18 = 0, counter19 = 0, counter20 = 0, counter21 = 0;

    public LoopMakerActivity loopMakerActivity;

    public LinearLayout progressLayout, padLayout1, padLayout2, padLayout3, padLayout4,
            padLayout5, padLayout6, padLayout7, padLayout8, padLayout9, padLayout10,
            padLayout11, padLayout13, padLayout14, padLayout15,
            padLayout16, padLayout17, padLayout18, padLayout19, padLayout20, padLayout12;
    public LottieAnimationView padAnimation1, padAnimation2, padAnimation3, padAnimation4, padAnimation5, padAnimation6, padAnimation7,
            padAnimation8, padAnimation9, padAnimation10, padAnimation11, padAnimation12, padAnimation13, padAnimation14,
            padAnimation15, padAnimation16, padAnimation17, padAnimation18, padAnimation19, padAnimation20;

    public int counter22 = 0, counter23 = 0, counter24 = 0, loopState = 0;

    // کلیک و هندلرها
    public Handler trackHandler1, trackHandler2, trackHandler3, trackHandler4,
            trackHandler5, trackHandler6, trackHandler7, trackHandler8,
            trackHandler9, trackHandler10, trackHandler11, trackHandler12,
            trackHandler13, trackHandler14, trackHandler15, trackHandler16,
            trackHandler17, trackHandler18, trackHandler19, loopHandler;
    /**
     * activeLoopTask holds the task most recently posted through loopHandler by a pad click.
     */
    public Runnable trackTask1, trackTask2, trackTask3, trackTask4,
            trackTask5, trackTask6, trackTask7, trackTask8,
            trackTask9, trackTask10, trackTask11, trackTask12,
            trackTask13, trackTask14, trackTask15, trackTask16,
            trackTask17, trackTask18, loopTask, activeLoopTask;

    /**
     * Sets A to E each call cancelAnimation() on four views and together cover all 20 animations
     * exactly once. stopAllPlayers calls all five sets.
     */
    public final void stopAnimationSetA() {
        padAnimation1.cancelAnimation();
        padAnimation12.cancelAnimation();
        padAnimation14.cancelAnimation();
        padAnimation15.cancelAnimation();
    }

    public final void stopAnimationSetB() {
        padAnimation16.cancelAnimation();
        padAnimation17.cancelAnimation();
        padAnimation18.cancelAnimation();
        padAnimation19.cancelAnimation();
    }

    public final void stopAnimationSetC() {
        padAnimation20.cancelAnimation();
        padAnimation2.cancelAnimation();
        padAnimation3.cancelAnimation();
        padAnimation4.cancelAnimation();
    }

    public final void stopAnimationSetD() {
        padAnimation5.cancelAnimation();
        padAnimation6.cancelAnimation();
        padAnimation7.cancelAnimation();
        padAnimation8.cancelAnimation();
    }

    public final void stopAnimationSetE() {
        padAnimation9.cancelAnimation();
        padAnimation10.cancelAnimation();
        padAnimation11.cancelAnimation();
        padAnimation13.cancelAnimation();
    }

    public MediaPlayer trackPlayer1, trackPlayer2, trackPlayer3, trackPlayer4, trackPlayer5;

    // ضبط
    public boolean recording = false;
    /**
     * Created with the fragment. After a stop it is released and nulled, and toggleRecording
     * builds a new one when it is null.
     */
    public MediaRecorder recorder = new MediaRecorder();

    /**
     * The first call starts recording from the microphone and a second call stops it. A successful
     * start returns early, so players keep running and no toast is shown. Stopping also stops all
     * players and animations and shows the toast.
     * A start that fails releases the recorder, clears the flag and throws, so nothing is said to
     * be saved; a stop that fails still releases the recorder and clears the flag, and throws.
     */
    public final void toggleRecording() {
        if (!recording) {
            recording = true;
            try {
                Context context = requireContext();
                // The folder is the app's external files directory for the type named by
                // R.string.Recording, plus "dj_loopmix". mkdir creates only that last level.
                File folder = new File(context.getExternalFilesDir(context.getString(R.string.Recording)).getAbsolutePath() + File.separator + "dj_loopmix");
                if (!folder.exists()) folder.mkdir();

                String folderPath = folder.getPath();
                // HH is the 24-hour clock, so 19:15:09 is written as 19_15_09 and no two times of
                // one day share a name.
                File outputFile = new File(folderPath, Constants.prefix + new SimpleDateFormat("yyyy_MM_dd HH_mm_ss").format(new Date()) + ".mp3");

                // the previous recorder is released when a recording is stopped
                if (recorder == null) {
                    recorder = new MediaRecorder();
                }
                // MediaRecorder requires this exact order: source, output format, encoder, output
                // file, prepare, start. Calls out of order throw IllegalStateException. The MIC
                // source needs the RECORD_AUDIO permission.
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.setOutputFile(outputFile.getAbsolutePath());
                recorder.prepare();
                recorder.start();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                // Nothing is recording: the recorder is let go (the next start builds a new one),
                // the flag goes back, and the caller is told instead of a saved message.
                if (recorder != null) recorder.release();
                recorder = null;
                recording = false;
                throw new IllegalStateException(e);
            }
        } else {
            // stop must come before release. The recorder cannot be reused after release, hence
            // the null.
            try {
                recorder.stop();
            } finally {
                recorder.release();
                recorder = null;
                recording = false;
            }
        }

        stopAllPlayers();

        Toast.makeText(loopMakerActivity, "Recording saved successfully!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only players that are currently playing are stopped and reset, and paused or idle ones are
     * left alone. After reset, a player needs a new data source and prepare before it can play
     * again. Each player has its own catch, so one failure does not skip the rest.
     */
    public final void stopAllPlayers() {
        if (trackPlayer1 != null && trackPlayer1.isPlaying()) {
            try {
                trackPlayer1.stop();
                trackPlayer1.reset();
            } catch (Exception e) {
            }
        }
        if (trackPlayer4 != null && trackPlayer4.isPlaying()) {
            try {
                trackPlayer4.stop();
                trackPlayer4.reset();
            } catch (Exception e) {
            }
        }
        if (trackPlayer5 != null && trackPlayer5.isPlaying()) {
            try {
                trackPlayer5.stop();
                trackPlayer5.reset();
            } catch (Exception e) {
            }
        }
        if (trackPlayer2 != null && trackPlayer2.isPlaying()) {
            try {
                trackPlayer2.stop();
                trackPlayer2.reset();
            } catch (Exception e) {
            }
        }
        if (trackPlayer3 != null && trackPlayer3.isPlaying()) {
            try {
                trackPlayer3.stop();
                trackPlayer3.reset();
            } catch (Exception e) {
            }
        }
        stopAnimationSetA();
        stopAnimationSetB();
        stopAnimationSetC();
        stopAnimationSetD();
        stopAnimationSetE();
    }

    /**
     * Called after a recording is stopped: every loop and its animation stops, also when the
     * recorder could not be stopped.
     */
    public final void finishRecording() {
        stopAllPlayers();
    }

    // آزاد کردن منابع
    public final void releaseResources() {
        // A running recording is finished first, with any exception ignored, and then playback
        // stops. With trackPlayer4 null afterwards, pad 19 can only post start tasks.
        try {
            if (recording && recorder != null) {
                recorder.stop();
                recorder.release();
                recorder = null;
                recording = false;
            }
        } catch (Exception e) {
        }
        // Also when no recording runs or its stop threw, the recorder is released and the flag
        // cleared; the next start builds a new recorder.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        recording = false;

        stopAllPlayers();
        releasePlayers();

        trackPlayer1 = null;
        trackPlayer4 = null;
        trackPlayer5 = null;
        trackPlayer2 = null;
        trackPlayer3 = null;
    }

    /** Releases the five players; the callers then clear or replace their fields. */
    public final void releasePlayers() {
        if (trackPlayer1 != null) trackPlayer1.release();
        if (trackPlayer4 != null) trackPlayer4.release();
        if (trackPlayer5 != null) trackPlayer5.release();
        if (trackPlayer2 != null) trackPlayer2.release();
        if (trackPlayer3 != null) trackPlayer3.release();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_loop_mixer, container, false);

        // loopMakerActivity comes from the static LoopMakerActivity.instance, not the host context.
        // toggleRecording passes it to Toast, so it must be non-null by then.
        loopMakerActivity = LoopMakerActivity.instance;

        progressLayout = (LinearLayout) rootView.findViewById(R.id.progress_layout);
        padLayout1 = (LinearLayout) rootView.findViewById(R.id.pad_1);
        padLayout12 = rootView.findViewById(R.id.pad_12);

        padLayout14 = (LinearLayout) rootView.findViewById(R.id.pad_14);
        padLayout15 = (LinearLayout) rootView.findViewById(R.id.pad_15);
        padLayout16 = (LinearLayout) rootView.findViewById(R.id.pad_16);
        padLayout17 = (LinearLayout) rootView.findViewById(R.id.pad_17);
        padLayout18 = (LinearLayout) rootView.findViewById(R.id.pad_18);
        padLayout19 = (LinearLayout) rootView.findViewById(R.id.pad_19);
        padLayout20 = (LinearLayout) rootView.findViewById(R.id.pad_20);

        padLayout2 = (LinearLayout) rootView.findViewById(R.id.pad_2);
        padLayout3 = (LinearLayout) rootView.findViewById(R.id.pad_3);
        padLayout4 = (LinearLayout) rootView.findViewById(R.id.pad_4);
        padLayout5 = (LinearLayout) rootView.findViewById(R.id.pad_5);
        padLayout6 = (LinearLayout) rootView.findViewById(R.id.pad_6);
        padLayout7 = (LinearLayout) rootView.findViewById(R.id.pad_7);
        padLayout8 = (LinearLayout) rootView.findViewById(R.id.pad_8);
        padLayout9 = (LinearLayout) rootView.findViewById(R.id.pad_9);
        padLayout10 = (LinearLayout) rootView.findViewById(R.id.pad_10);
        padLayout11 = (LinearLayout) rootView.findViewById(R.id.pad_11);

        padLayout13 = (LinearLayout) rootView.findViewById(R.id.pad_13);

        padAnimation1 = (LottieAnimationView) rootView.findViewById(R.id.anim1);
        padAnimation12 = (LottieAnimationView) rootView.findViewById(R.id.anim12);
        padAnimation14 = (LottieAnimationView) rootView.findViewById(R.id.anim14);
        padAnimation15 = (LottieAnimationView) rootView.findViewById(R.id.anim15);
        padAnimation16 = (LottieAnimationView) rootView.findViewById(R.id.anim16);
        padAnimation17 = (LottieAnimationView) rootView.findViewById(R.id.anim17);
        padAnimation18 = (LottieAnimationView) rootView.findViewById(R.id.anim18);
        padAnimation19 = (LottieAnimationView) rootView.findViewById(R.id.anim19);
        padAnimation20 = (LottieAnimationView) rootView.findViewById(R.id.anim20);

        padAnimation2 = (LottieAnimationView) rootView.findViewById(R.id.anim2);
        padAnimation3 = (LottieAnimationView) rootView.findViewById(R.id.anim3);
        padAnimation4 = (LottieAnimationView) rootView.findViewById(R.id.anim4);
        padAnimation5 = (LottieAnimationView) rootView.findViewById(R.id.anim5);
        padAnimation6 = (LottieAnimationView) rootView.findViewById(R.id.anim6);
        padAnimation7 = (LottieAnimationView) rootView.findViewById(R.id.anim7);
        padAnimation8 = (LottieAnimationView) rootView.findViewById(R.id.anim8);
        padAnimation9 = (LottieAnimationView) rootView.findViewById(R.id.anim9);
        padAnimation10 = (LottieAnimationView) rootView.findViewById(R.id.anim10);
        padAnimation11 = (LottieAnimationView) rootView.findViewById(R.id.anim11);
        padAnimation13 = (LottieAnimationView) rootView.findViewById(R.id.anim13);

        // The players of an earlier view of this fragment are released before new ones replace them.
        releasePlayers();
        // Each view creation makes five new players in the idle state. A data source and prepare
        // are needed before any of them can start.
        trackPlayer1 = new MediaPlayer();
        trackPlayer4 = new MediaPlayer();
        trackPlayer5 = new MediaPlayer();
        trackPlayer2 = new MediaPlayer();
        trackPlayer3 = new MediaPlayer();
        // The start and stop retries of pads 2, 3 and 4 repost on these handlers, which their
        // clicks do not assign; any main-looper handler serves.
        trackHandler4 = trackHandler5 = trackHandler6 = trackHandler17 = trackHandler18 = trackHandler19 = new Handler();

        progressLayout.setVisibility(View.GONE);

        progressLayout.setVisibility(View.VISIBLE);

        padLayout1.setOnClickListener(new Loop1ClickListener(this));
        padLayout12.setOnClickListener(new Loop2ClickListener(this));

        padLayout14.setOnClickListener(new Loop3ClickListener(this));
        padLayout15.setOnClickListener(new Loop4ClickListener(this));
        padLayout16.setOnClickListener(new Loop5ClickListener(this));
        padLayout17.setOnClickListener(new Loop6ClickListener(this));
        padLayout18.setOnClickListener(new Loop7ClickListener(this));
        // Pad 19 is the only pad wired to Loop8ClickListener; every other pad has its own listener
        // class.
        padLayout19.setOnClickListener(new Loop8ClickListener(this));
        padLayout20.setOnClickListener(new Loop9ClickListener(this));

        padLayout2.setOnClickListener(new Loop10ClickListener(this));
        padLayout3.setOnClickListener(new Loop11ClickListener(this));
        padLayout4.setOnClickListener(new Loop12ClickListener(this));
        padLayout5.setOnClickListener(new Loop13ClickListener(this));
        padLayout6.setOnClickListener(new Loop14ClickListener(this));
        padLayout7.setOnClickListener(new Loop15ClickListener(this));
        padLayout8.setOnClickListener(new Loop16ClickListener(this));
        padLayout9.setOnClickListener(new Loop17ClickListener(this));
        padLayout10.setOnClickListener(new Loop18ClickListener(this));
        padLayout11.setOnClickListener(new Loop19ClickListener(this));
        padLayout13.setOnClickListener(new Loop20ClickListener(this));

        new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        File folderPath = new File(StoragePaths.outputDir);

        if (folderPath.exists() || folderPath.mkdirs()) {
            folderPath.getPath();
        }

        // A View.OnKeyListener only receives keys while its view has focus. The root is therefore
        // made focusable in touch mode and focused before BackKeyListener is attached.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new BackKeyListener(this));

        return rootView;
    }
}
