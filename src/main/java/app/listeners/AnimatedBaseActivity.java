/*
 * Base activity with a static helper that tilts an ImageView from 0 to 10 degrees over 2000 ms at
 * constant speed and holds the end angle.
 */
package app.listeners;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AnimatedBaseActivity extends AppCompatActivity {
    /**
     * Each call replaces it, so it holds only the latest animation, shared by all subclasses.
     */
    public static RotateAnimation rotateAnimation;

    public static void startRotateAnimation(ImageView imageView) {
        // The pivot sits 55% across and 20% down the view, relative to its own size.
        rotateAnimation = new RotateAnimation(0.0f, 10.0f, Animation.RELATIVE_TO_SELF, 0.55f, Animation.RELATIVE_TO_SELF, 0.2f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(2000L);
        rotateAnimation.setFillEnabled(true);
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
