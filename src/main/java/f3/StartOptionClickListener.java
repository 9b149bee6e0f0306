package f3;

import android.content.Intent;
import android.view.View;

import renritra.learnguitar.djmixer.guitartuner.DJAppActivity.MainActivity;
import renritra.learnguitar.djmixer.guitartuner.DJStartActivity.StartActivity;

/** The start screen's start option (shown in both layouts): opens the main screen. */
public class StartOptionClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartOptionClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
