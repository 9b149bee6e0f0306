/*
 * Runs a guitar tuner screen. onCreate binds a speedometer dial, six string rows with note labels,
 * theme and tuning buttons and play/stop icons, then gives each click to a listener object built
 * with this activity. Those listeners get the activity itself, so its public fields are the state
 * they share with it. Each resume rereads the saved theme and tuning indices from default shared
 * preferences, shows the matching image and six note names, and returns the screen to idle. The
 * back and up paths both cancel the Timer and finish the activity.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import androidx.core.app.ActivityCompat;

import android.app.AlertDialog;
import android.media.AudioRecord;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.webview.ImageHelper;

import app.listeners.GuitarToTuningClick;
import app.listeners.GuitarToThemeClick;
import app.listeners.GuitarDStringClick;
import app.listeners.GuitarAStringClick;
import app.listeners.GuitarLowEStringClick;
import app.listeners.GuitarGStringClick;
import app.listeners.GuitarBStringClick;
import app.listeners.GuitarHighEStringClick;
import app.listeners.PermissionDialogClickListener;
import app.listeners.PitchDetectTask;
import app.listeners.GuitarRecordStopClickListener;
import app.listeners.GuitarRecordStartClickListener;

import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Build;

import config.AppConstants;

import java.util.Timer;

public class GuitarActivity extends AppCompatActivity {
    /**
     * Index of the background image, read from the "ThemePosition" preference in onResume; 0 to 7
     * each pick an image, and any other value keeps whatever image is already shown.
     */
    public int themePosition;
    /**
     * Index of the tuning, read from "TuningPosition"; 0 to 10 each set all six note labels, and
     * any other value leaves the labels as they were.
     */
    public int tuningPosition;
    public TextView noteView1;
    public TextView noteView2;
    public TextView noteView3;
    public TextView noteView4;
    public TextView noteView5;
    public TextView noteView6;
    public ImageView themeImageView;
    public LinearLayout string1Layout;
    public LinearLayout string2Layout;
    public LinearLayout string3Layout;
    public LinearLayout string4Layout;
    public LinearLayout string6Layout;
    public LinearLayout string5Layout;
    public MaterialButton prevThemeButton;
    public MaterialButton nextThemeButton;
    public ImageView playButton;
    public ImageView stopButton;
    public PointerSpeedometer pitchSpeedometer;
    /**
     * Created once per instance and cancelled in onBackPressed; a cancelled java.util.Timer throws
     * IllegalStateException on any later schedule call, so nothing may schedule on it after back
     * is pressed.
     */
    public final Timer timer = new Timer();
    /**
     * stopRecording clears this together with audioRecord.
     */
    public boolean isRecording = false;
    /**
     * Null when no recorder is held; stopRecording uses this null check so that repeated calls do
     * nothing.
     */
    public AudioRecord audioRecord = null;
    public double detectedFrequency = 0.0;
    /**
     * Set to 261.6255653 by the constructor; being final, it cannot change afterwards.
     */
    public final double referenceFrequency;
    /**
     * Created in the constructor, before onCreate has run, so every view field is still null at
     * that moment.
     */
    public final PitchDetectTask pitchTask;

    /**
     * The first clause is true on every device because the two literal strings differ, so
     * shouldShowRequestPermissionRationale alone decides. When it is true, a dialog is shown whose
     * "Okay" and negative buttons use PermissionDialogClickListener with 1 and 0. Otherwise the
     * system request goes out directly with request code 0.
     */
    public final void requestRecordAudioPermission() {
        // Show the rationale dialog when it is needed, otherwise ask for the permission directly
        if ((Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO"))
                && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO")) {
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(2131886285))
                    .setPositiveButton("Okay", new PermissionDialogClickListener(this, 1))
                    .setNegativeButton(getResources().getText(2131886119), new PermissionDialogClickListener(this, 0))
                    .setMessage(getResources().getString(2131886265))
                    .create()
                    .show();
            // Returning here keeps the direct permission request from firing on top of the dialog.
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, 0);
    }

    /**
     * The steps run in a fixed order: clear the flag, stop, release, then drop the reference. A
     * released AudioRecord cannot be started again, so the next session needs a new one. If
     * audioRecord is already null, nothing changes, including isRecording.
     */
    public final void stopRecording() {
        if (this.audioRecord != null) {
            this.isRecording = false;
            this.audioRecord.stop();
            this.audioRecord.release();
            // Nulling the field makes the next call skip the block instead of calling stop on a
            // released recorder.
            this.audioRecord = null;
        }
    }

    /**
     * The timer is cancelled after super.onBackPressed, and finish then ends the activity in any
     * case; purge removes the cancelled tasks from the timer's queue.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.timer.cancel();
        this.timer.purge();
        this.finish();
    }

    /**
     * Runs before onCreate, so pitchTask receives an activity whose views are not yet bound.
     */
    public GuitarActivity() {
        this.referenceFrequency = 261.6255653;
        this.pitchTask = new PitchDetectTask(this, 1);
    }

    /**
     * Each findViewById result is cast to its field's type. If the layout lacked one of these ids,
     * that field would stay null and the setOnClickListener calls below would throw
     * NullPointerException.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131558434);
        // The toolbar must be installed first, or the getSupportActionBar calls below would have
        // no action bar to configure.
        this.setSupportActionBar((Toolbar) findViewById(2131362563));
        // Shows the up arrow; pressing it calls onSupportNavigateUp, which goes through
        // onBackPressed.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(true);
        this.pitchSpeedometer = (PointerSpeedometer) this.findViewById(2131362503);
        this.string1Layout = (LinearLayout) this.findViewById(2131362173);
        this.string2Layout = (LinearLayout) this.findViewById(2131362172);
        this.string3Layout = (LinearLayout) this.findViewById(2131362174);
        this.themeImageView = (ImageView) this.findViewById(2131361927);
        this.string4Layout = (LinearLayout) this.findViewById(2131362175);
        this.string6Layout = (LinearLayout) this.findViewById(2131362150);
        this.string5Layout = (LinearLayout) this.findViewById(2131362176);
        this.nextThemeButton = (MaterialButton) this.findViewById(2131361968);
        this.prevThemeButton = (MaterialButton) this.findViewById(2131361967);
        this.playButton = (ImageView) this.findViewById(2131362125);
        this.stopButton = (ImageView) this.findViewById(2131362126);
        this.noteView1 = (TextView) this.findViewById(2131362575);
        this.noteView2 = (TextView) this.findViewById(2131362576);
        this.noteView3 = (TextView) this.findViewById(2131362577);
        this.noteView4 = (TextView) this.findViewById(2131362578);
        this.noteView5 = (TextView) this.findViewById(2131362579);
        this.noteView6 = (TextView) this.findViewById(2131362580);
        // The string rows get their listeners by field, not by number order. For example,
        // string6Layout gets GuitarBStringClick and string5Layout gets GuitarHighEStringClick.
        this.playButton.setOnClickListener(new GuitarRecordStopClickListener(this));
        this.stopButton.setOnClickListener(new GuitarRecordStartClickListener(this));
        this.nextThemeButton.setOnClickListener(new GuitarToTuningClick(this));
        this.prevThemeButton.setOnClickListener(new GuitarToThemeClick(this));
        this.string1Layout.setOnClickListener(new GuitarDStringClick(this));
        this.string2Layout.setOnClickListener(new GuitarAStringClick(this));
        this.string3Layout.setOnClickListener(new GuitarLowEStringClick(this));
        this.string4Layout.setOnClickListener(new GuitarGStringClick(this));
        this.string6Layout.setOnClickListener(new GuitarBStringClick(this));
        this.string5Layout.setOnClickListener(new GuitarHighEStringClick(this));
    }

    /**
     * Stopping the recorder before super.onStop releases the microphone whenever the screen leaves
     * view.
     */
    @Override
    public final void onStop() {
        this.stopRecording();
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        int n = AppConstants.initState;
        // Both preferences are read on every resume, not once in onCreate, so a choice saved
        // elsewhere appears when the user returns; a missing key gives 0.
        this.themePosition = PreferenceManager.getDefaultSharedPreferences(this).getInt("ThemePosition", 0);
        this.tuningPosition = PreferenceManager.getDefaultSharedPreferences(this).getInt("TuningPosition", 0);
        this.pitchSpeedometer.setMaxSpeed(1500.0f);
        // The nested checks act as a switch on 0 to 7. For example, a saved 5 fails the first five
        // tests and loads the sixth image. Values outside 0 to 7 load nothing, so the previous
        // image stays.
        int n2 = this.themePosition;
        if (n2 != 0) {
            if (n2 != 1) {
                if (n2 != 2) {
                    if (n2 != 3) {
                        if (n2 != 4) {
                            if (n2 != 5) {
                                if (n2 != 6) {
                                    if (n2 == 7) {
                                        ImageHelper.setImage(this, 2131230978, this.themeImageView);
                                    }
                                } else {
                                    ImageHelper.setImage(this, 2131230971, this.themeImageView);
                                }
                            } else {
                                ImageHelper.setImage(this, 2131230964, this.themeImageView);
                            }
                        } else {
                            ImageHelper.setImage(this, 2131230956, this.themeImageView);
                        }
                    } else {
                        ImageHelper.setImage(this, 2131230948, this.themeImageView);
                    }
                } else {
                    ImageHelper.setImage(this, 2131230940, this.themeImageView);
                }
            } else {
                ImageHelper.setImage(this, 2131230932, this.themeImageView);
            }
        } else {
            ImageHelper.setImage(this, 2131230929, this.themeImageView);
        }
        // Every resume returns the screen to idle: all string and tune rows are enabled, play is
        // hidden, stop is shown and any recording is ended.
        this.string1Layout.setEnabled(true);
        this.string2Layout.setEnabled(true);
        this.string3Layout.setEnabled(true);
        this.string4Layout.setEnabled(true);
        this.string6Layout.setEnabled(true);
        this.string5Layout.setEnabled(true);
        this.playButton.setVisibility(View.GONE);
        this.stopButton.setVisibility(View.VISIBLE);
        // When nothing is recording, this call does nothing because audioRecord is already null.
        this.stopRecording();
        // The same nested pattern selects among tunings 0 to 10. For example, a saved 3 sets C#,
        // G#, D#, F#, A#, D# in labels one to six, and a value above 10 leaves all six labels
        // untouched.
        n = this.tuningPosition;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                if (n != 6) {
                                    if (n != 7) {
                                        if (n != 8) {
                                            if (n != 9) {
                                                if (n == 10) {
                                                    this.noteView1.setText("E3");
                                                    this.noteView2.setText("A2");
                                                    this.noteView3.setText("E2");
                                                    this.noteView4.setText("A3");
                                                    this.noteView5.setText("C#");
                                                    this.noteView6.setText("E4");
                                                }
                                            } else {
                                                this.noteView1.setText("D3");
                                                this.noteView2.setText("G2");
                                                this.noteView3.setText("D2");
                                                this.noteView4.setText("G3");
                                                this.noteView5.setText("B3");
                                                this.noteView6.setText("D4");
                                            }
                                        } else {
                                            this.noteView1.setText("E3");
                                            this.noteView2.setText("B2");
                                            this.noteView3.setText("E2");
                                            this.noteView4.setText("G#");
                                            this.noteView5.setText("B3");
                                            this.noteView6.setText("E4");
                                        }
                                    } else {
                                        this.noteView1.setText("D3");
                                        this.noteView2.setText("A2");
                                        this.noteView3.setText("D2");
                                        this.noteView4.setText("F#");
                                        this.noteView5.setText("A3");
                                        this.noteView6.setText("D4");
                                    }
                                } else {
                                    this.noteView1.setText("D3");
                                    this.noteView2.setText("A2");
                                    this.noteView3.setText("D2");
                                    this.noteView4.setText("G3");
                                    this.noteView5.setText("A3");
                                    this.noteView6.setText("D4");
                                }
                            } else {
                                this.noteView1.setText("D3");
                                this.noteView2.setText("A2");
                                this.noteView3.setText("D2");
                                this.noteView4.setText("G3");
                                this.noteView5.setText("B3");
                                this.noteView6.setText("D4");
                            }
                        } else {
                            this.noteView1.setText("C3");
                            this.noteView2.setText("G2");
                            this.noteView3.setText("D2");
                            this.noteView4.setText("F3");
                            this.noteView5.setText("A3");
                            this.noteView6.setText("D4");
                        }
                    } else {
                        this.noteView1.setText("C#");
                        this.noteView2.setText("G#");
                        this.noteView3.setText("D#");
                        this.noteView4.setText("F#");
                        this.noteView5.setText("A#");
                        this.noteView6.setText("D#");
                    }
                } else {
                    this.noteView1.setText("D3");
                    this.noteView2.setText("A2");
                    this.noteView3.setText("E2");
                    this.noteView4.setText("G3");
                    this.noteView5.setText("C4");
                    this.noteView6.setText("F4");
                }
            } else {
                this.noteView1.setText("D3");
                this.noteView2.setText("A2");
                this.noteView3.setText("D2");
                this.noteView4.setText("G3");
                this.noteView5.setText("B3");
                this.noteView6.setText("E4");
            }
        } else {
            // Tuning 0 is also the result when no preference is saved: D3, A2, E2, G3, B3, E4 in
            // labels one to six.
            this.noteView1.setText("D3");
            this.noteView2.setText("A2");
            this.noteView3.setText("E2");
            this.noteView4.setText("G3");
            this.noteView5.setText("B3");
            this.noteView6.setText("E4");
        }
    }

    /**
     * Treats the toolbar up arrow like back, so both paths cancel the timer; returning true
     * reports the navigation as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }
}
