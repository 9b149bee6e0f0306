/*
 * Builds ElectroDrumActivity, clicks its mode icon twice and moves its volume bar, checking the
 * mode field, the icon's drawable and the volume of the music stream. The two clicks show that
 * mode goes from 0 to 1 and back to 0, with the icon switching between electro_mode_1 and
 * electro_mode_0.
 */
package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import renritra.learnguitar.djmixer.guitartuner.HostTest;
import renritra.learnguitar.djmixer.guitartuner.R;

/** The electro drum screen: the mode icon toggles its two images; the bar sets the music volume. */
public class ElectroDrumTest extends HostTest {

    @Test
    public void modeIconTogglesAndVolumeBarSetsTheMusicStream() {
        ElectroDrumActivity activity = Robolectric.buildActivity(ElectroDrumActivity.class).setup().get();
        activity.modeIcon.performClick();
        assertEquals(1, activity.mode);
        assertEquals(R.drawable.electro_mode_1, shadowOf(activity.modeIcon.getDrawable()).getCreatedFromResId());
        activity.modeIcon.performClick();
        assertEquals(0, activity.mode);
        assertEquals(R.drawable.electro_mode_0, shadowOf(activity.modeIcon.getDrawable()).getCreatedFromResId());

        SeekBar volume = activity.findViewById(R.id.electro_volume);
        assertEquals(activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
        // Half the stream's maximum, rounded down by integer division; the host's audio manager
        // must then report that same music volume, which shows that the bar's listener sets it.
        volume.setProgress(volume.getMax() / 2);
        assertEquals(volume.getMax() / 2, activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
