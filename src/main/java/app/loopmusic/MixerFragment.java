/*
 * Builds the mixer screen: five vertical volume bars, each with a name label, and one
 * VolumeChangeListener per bar. onCreateView inflates the layout, looks up the bars and labels,
 * gives every bar the same range and starting level, and then attaches the listeners and labels.
 * The index given to each listener matches both the bar's position and the label text it receives
 * from trackNames.
 */
package app.loopmusic;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.LoopMakerActivity;
import renritra.learnguitar.djmixer.guitartuner.R;

import androidx.fragment.app.Fragment;

import engine.MixerEngine;

public class MixerFragment extends Fragment {
    /**
     * Taken from LoopMakerActivity.instance in onCreateView, so that static must be set before
     * this view is created.
     */
    public LoopMakerActivity activity;
    public MixerEngine mixer;
    // 滑块
    public VerticalSeekBar bar1;
    public VerticalSeekBar bar2;
    public VerticalSeekBar bar3;
    public VerticalSeekBar bar4;
    public VerticalSeekBar bar5;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;
    public TextView text5;
    /**
     * Holds the same value as the maximum given to each bar, but the bars are set from a literal
     * rather than from this field.
     */
    public final float maxVolume = 150;
    /**
     * Order matters: index 0 to 4 labels bar1 to bar5 and matches the index given to each bar's
     * listener.
     */
    public final String[] trackNames = new String[]{"Beat", "Bass", "Pad", "Lead", "Arp"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = LoopMakerActivity.instance;
        View rootView = inflater.inflate(R.layout.core_mixer, container, false);
        bar1 = rootView.findViewById(R.id.volumebar_1);
        bar2 = rootView.findViewById(R.id.volumebar_2);
        bar3 = rootView.findViewById(R.id.volumebar_3);
        bar4 = rootView.findViewById(R.id.volumebar_4);
        bar5 = rootView.findViewById(R.id.volumebar_5);
        text1 = rootView.findViewById(R.id.label_1);
        text2 = rootView.findViewById(R.id.label_2);
        text3 = rootView.findViewById(R.id.label_3);
        text4 = rootView.findViewById(R.id.label_4);
        text5 = rootView.findViewById(R.id.label_5);
        //设置最大值和初始值
        bar1.setMax(150);
        // Each bar starts at 130 of 150, about 87 percent of its range.
        bar1.setProgress(130);
        bar2.setMax(150);
        bar2.setProgress(130);
        bar3.setMax(150);
        bar3.setProgress(130);
        bar4.setMax(150);
        bar4.setProgress(130);
        bar5.setMax(150);
        bar5.setProgress(130);
        // Any exception here, including a null activity, is swallowed, so view creation continues.
        try {
            // the volume is read but not used
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
        }
        int dpi = requireContext().getResources().getDisplayMetrics().densityDpi;
        int thumbOffset = (int) (dpi / (float) DisplayMetrics.DENSITY_DEFAULT * 0.0f);
        bar1.setThumbOffset(thumbOffset);

        //register volume controller listener
        bar1.setOnSeekBarChangeListener(new VolumeChangeListener(0, this));
        bar2.setOnSeekBarChangeListener(new VolumeChangeListener(1, this));
        bar3.setOnSeekBarChangeListener(new VolumeChangeListener(2, this));
        bar4.setOnSeekBarChangeListener(new VolumeChangeListener(3, this));
        bar5.setOnSeekBarChangeListener(new VolumeChangeListener(4, this));
        //set text value
        text1.setText(trackNames[0]);
        text2.setText(trackNames[1]);
        text3.setText(trackNames[2]);
        text4.setText(trackNames[3]);
        text5.setText(trackNames[4]);
        return rootView;
    }
}
