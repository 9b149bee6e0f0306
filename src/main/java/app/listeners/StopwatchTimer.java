/*
 * Counts elapsed time as mm:ss using CountDownTimer's one-second ticks, with a total long enough
 * that it only stops when cancelled. Each tick casts the stored activity according to mode,
 * advances that activity's own seconds and minutes fields, and writes the result to its timer
 * TextView. The activity owns the counters, so callers set them before start() and reset them
 * after cancel(), as RecordToggleListener does for mode 0.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.BeatMixActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.DjMixerActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.DrumActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.PianoActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.XylophoneActivity;

/**
 * Multi-mode countdown timer used to update the elapsed-time display in various activities.
 * The mode field determines which activity instance the timer belongs to.
 */
public final class StopwatchTimer extends CountDownTimer {
    public final AppCompatActivity activity;
    public final int mode;

    public StopwatchTimer(AppCompatActivity activity, int mode) {
        // Long.MAX_VALUE ms is about 292 million years, so onFinish is not reached in practice.
        // CountDownTimer also delivers its first onTick as soon as start() is called.
        super(Long.MAX_VALUE, 1000L);
        this.mode = mode;
        this.activity = activity;
    }

    // No-op: stopwatch runs until cancelled externally
    @Override
    public final void onFinish() {}

    @Override
    public final void onTick(long remaining) {
        // The mode picks the cast: 0 is BeatMixActivity, 1 DjMixerActivity, 2 DrumActivity, 3
        // PianoActivity, and any other value XylophoneActivity. Pairing a mode with the wrong
        // activity throws ClassCastException on the first tick.
        switch (mode) {
            case 0: {
                // BeatMixActivity recording timer
                BeatMixActivity a = (BeatMixActivity) activity;
                // Starting from -1,
                // the first tick shows 00:00.
                int seconds = a.seconds + 1;
                TextView titleView = a.titleView;
                // Rollover example: seconds 59 with minutes 4 shows 04:59. The next tick makes
                // seconds 60, which becomes 0 with minutes 5, so the display shows 05:00.
                if (seconds == 60) {
                    a.minutes++;
                    seconds = 0;
                }
                // Minutes wrap from 59 back to 0, so the display restarts at 00:00 after an hour
                // and never shows hours.
                if (a.minutes == 60) {
                    a.minutes = 0;
                }
                titleView.setText(String.format("%02d:%02d", a.minutes, seconds));
                // The new seconds value is written back after the text is set, while minutes has
                // already been changed in place above.
                a.seconds = seconds;
                break;
            }
            case 1: {
                // DjMixerActivity timer
                DjMixerActivity a = (DjMixerActivity) activity;
                // Same counting as mode 0, applied to DjMixerActivity's seconds, minutes and
                // timerText.
                int seconds = a.seconds + 1;
                TextView timerText = a.timerText;
                if (seconds == 60) {
                    a.minutes++;
                    seconds = 0;
                }
                if (a.minutes == 60) {
                    a.minutes = 0;
                }
                timerText.setText(String.format("%02d:%02d", a.minutes, seconds));
                a.seconds = seconds;
                break;
            }
            case 2: {
                // DrumActivity timer
                DrumActivity a = (DrumActivity) activity;
                // Same counting as mode 0, applied to DrumActivity's counters and titleView.
                int seconds = a.seconds + 1;
                TextView titleView = a.titleView;
                if (seconds == 60) {
                    a.minutes++;
                    seconds = 0;
                }
                if (a.minutes == 60) {
                    a.minutes = 0;
                }
                titleView.setText(String.format("%02d:%02d", a.minutes, seconds));
                a.seconds = seconds;
                break;
            }
            case 3: {
                // PianoActivity timer
                PianoActivity a = (PianoActivity) activity;
                int seconds = a.seconds + 1;
                TextView tv = a.timerText;
                if (seconds == 60) {
                    // Here seconds is zeroed before minutes is incremented. The order gives the
                    // same result as in the other modes.
                    seconds = 0;
                    a.minutes++;
                }
                if (a.minutes == 60) {
                    a.minutes = 0;
                }
                tv.setText(String.format("%02d:%02d", a.minutes, seconds));
                a.seconds = seconds;
                break;
            }
            default: {
                // XylophoneActivity timer
                XylophoneActivity a = (XylophoneActivity) activity;
                // Default branch: the same counting applied to XylophoneActivity's counters and
                // titleView, used for any mode above 3 or below 0.
                int seconds = a.seconds + 1;
                TextView titleView = a.titleView;
                if (seconds == 60) {
                    a.minutes++;
                    seconds = 0;
                }
                if (a.minutes == 60) {
                    a.minutes = 0;
                }
                titleView.setText(String.format("%02d:%02d", a.minutes, seconds));
                a.seconds = seconds;
                break;
            }
        }
    }
}
