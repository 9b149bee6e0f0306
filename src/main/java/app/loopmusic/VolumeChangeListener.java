/*
 * Turns seek bar movement into volume changes. For modes 0 to 4, the target is a MixerFragment,
 * and the new level goes to one track player of its activity's audio engine. For any other mode,
 * the target is an ElectroDrumActivity, and the progress sets its music stream volume. Each bar
 * gets its own listener instance, so the mode fixed at construction decides which sound it
 * controls.
 */
package app.loopmusic;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.SeekBar;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.ElectroDrumActivity;
import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LoopMakerActivity;

public final class VolumeChangeListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Mode also fixes what target must be. Modes 0 to 4 cast it to MixerFragment outside any try,
     * so a wrong type throws ClassCastException on the first progress change.
     */
    public final int mode;
    public final Object target;

    public VolumeChangeListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Mode 0 maps to trackPlayer1, 1 to trackPlayer4, 2 to trackPlayer5, 3 to trackPlayer2 and
        // 4 to trackPlayer3. For example, a bar built with mode 3 drives trackPlayer2.
        switch (mode) {
            case 0:
                MixerFragment fragment = (MixerFragment) target;
                // MediaPlayer.setVolume takes a 0.0 to 1.0 scalar, so maxVolume should equal the
                // bar's maximum. For example, progress 75 over a maxVolume of 150 gives 0.5 on
                // both channels.
                float volume = progress / fragment.maxVolume;
                // If the mixer or the chosen player is null, the change is dropped without error
                // and is not reapplied later.
                if (fragment.mixer != null) {
                    LoopMakerActivity activity = (LoopMakerActivity) fragment.mixer.activity;
                    MediaPlayer player = activity.audioEngine.trackPlayer1;
                    if (player != null) {
                        player.setVolume(volume, volume);
                    }
                }
                break;
            case 1:
                MixerFragment fragment2 = (MixerFragment) target;
                float volume2 = progress / fragment2.maxVolume;
                if (fragment2.mixer != null) {
                    LoopMakerActivity activity2 = (LoopMakerActivity) fragment2.mixer.activity;
                    MediaPlayer player2 = activity2.audioEngine.trackPlayer4;
                    if (player2 != null) {
                        player2.setVolume(volume2, volume2);
                    }
                }
                break;
            case 2:
                MixerFragment fragment3 = (MixerFragment) target;
                float volume3 = progress / fragment3.maxVolume;
                if (fragment3.mixer != null) {
                    LoopMakerActivity activity3 = (LoopMakerActivity) fragment3.mixer.activity;
                    MediaPlayer player3 = activity3.audioEngine.trackPlayer5;
                    if (player3 != null) {
                        player3.setVolume(volume3, volume3);
                    }
                }
                break;
            case 3:
                MixerFragment fragment4 = (MixerFragment) target;
                float volume4 = progress / fragment4.maxVolume;
                if (fragment4.mixer != null) {
                    LoopMakerActivity activity4 = (LoopMakerActivity) fragment4.mixer.activity;
                    MediaPlayer player4 = activity4.audioEngine.trackPlayer2;
                    if (player4 != null) {
                        player4.setVolume(volume4, volume4);
                    }
                }
                break;
            case 4:
                MixerFragment fragment5 = (MixerFragment) target;
                float volume5 = progress / fragment5.maxVolume;
                if (fragment5.mixer != null) {
                    LoopMakerActivity activity5 = (LoopMakerActivity) fragment5.mixer.activity;
                    MediaPlayer player5 = activity5.audioEngine.trackPlayer3;
                    if (player5 != null) {
                        player5.setVolume(volume5, volume5);
                    }
                }
                break;
            default:
                // Progress is passed as a raw stream index, so the bar's range should match the
                // stream's index range. Flag 0 changes the level without showing the system volume
                // panel. Any exception here is swallowed, including a wrong target type.
                try {
                    ElectroDrumActivity activity6 = (ElectroDrumActivity) target;
                    activity6.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                } catch (Exception e) {
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Every branch is empty, and touch stop does nothing either. Volume follows each progress
        // change, not the release of the thumb.
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
