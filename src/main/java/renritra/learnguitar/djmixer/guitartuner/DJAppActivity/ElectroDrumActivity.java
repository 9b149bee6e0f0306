package renritra.learnguitar.djmixer.guitartuner.DJAppActivity;

import android.media.AudioManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ElectroToggleClickListener;
import app.loopmusic.VolumeChangeListener;

import renritra.learnguitar.djmixer.guitartuner.R;

/**
 * The electro drum screen: a mode icon that toggles between two images, and a volume bar over the
 * music stream's range that sets that stream's volume.
 */
public class ElectroDrumActivity extends AppCompatActivity {
    public int mode = 0;
    public ImageView modeIcon;
    public AudioManager audioManager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_electro_drum);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        modeIcon = findViewById(R.id.electro_mode);
        modeIcon.setOnClickListener(new ElectroToggleClickListener(this));
        SeekBar volumeBar = findViewById(R.id.electro_volume);
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setOnSeekBarChangeListener(new VolumeChangeListener(5, this));
    }
}
