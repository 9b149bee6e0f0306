/*
 * Turns the AppCompat seek bar into a vertical slider. Measurement and size changes swap width and
 * height, onDraw rotates the canvas a quarter turn, and onTouchEvent maps the finger's vertical
 * position to progress itself. setOnSeekBarChangeListener keeps the listener in changeListener and
 * does not hand it to the base class. As a result, this touch handling is what reports start,
 * progress and stop.
 */
package renritra.learnguitar.djmixer.guitartuner.DJUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class CustomSeekbar extends AppCompatSeekBar {

    public SeekBar.OnSeekBarChangeListener changeListener;


    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (isEnabled()) {
            switch (motionEvent.getAction()) {

                // start dragging
                case MotionEvent.ACTION_DOWN:
                    // A listener must be set before the first touch, or this call throws.
                    changeListener.onStartTrackingTouch(this);

                    setPressed(true);
                    setSelected(true);
                    break;

                // stop dragging
                case MotionEvent.ACTION_UP:
                    changeListener.onStopTrackingTouch(this);

                    setPressed(false);
                    setSelected(false);

                    break;

                // dragging
                case MotionEvent.ACTION_MOVE:
                    super.onTouchEvent(motionEvent);

                    // Calculate progress
                    int progress = getMax() - (int) ((((float) getMax()) * motionEvent.getY()) / ((float) getHeight()));

                    //Ensure progress stays within boundaries
                    if (progress < 0) {
                        // A finger below the bottom edge gives y greater than the height and a
                        // negative progress.
                        progress = 0;
                    } else if (progress > getMax()) {
                        // A finger above the top edge gives a negative y and a progress above max.
                        progress = getMax();
                    }

                    // Set progress to progress bar
                    setProgress(progress);

                    // Calls the base size handler with the same swapped dimensions the override
                    // would pass, so the thumb is positioned again for the new progress.
                    super.onSizeChanged(getHeight(), getWidth(), 0, 0);

                    // fromUser is true because the value came from a drag.
                    changeListener.onProgressChanged(this, progress, true);

                    setPressed(true);
                    setSelected(true);

                    break;

                // cancelled
                case MotionEvent.ACTION_CANCEL:
                    super.onTouchEvent(motionEvent);

                    setPressed(false);
                    setSelected(false);

                    break;
            }

            return true;
        }

        return false;

    }

    /**
     * Sets progress from code and repositions the thumb the same way as a drag, but sends nothing
     * to changeListener.
     */
    synchronized public void setProgressAndThumb(int progress) {

        // Set progress to progress bar
        setProgress(progress);

        super.onSizeChanged(getHeight(), getWidth(), 0, 0);
    }


    public CustomSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.rotate(-90.0F);
        canvas.translate(-getHeight(), 0.0F);
        super.onDraw(canvas);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs swapped, then swaps the measured result back, so a slider laid
        // out tall gets its long side as the bar's length.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(height, width, oldHeight, oldWidth);
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.changeListener = onSeekBarChangeListener;
    }
}
