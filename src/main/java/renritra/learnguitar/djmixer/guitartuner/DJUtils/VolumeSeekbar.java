/*
 * A vertical seek bar drawn and measured like CustomSeekbar: it rotates the canvas and swaps width
 * and height. Down, up and move events all set progress straight from the finger's y position, and
 * no listener is notified. Other actions, including cancel, are consumed with no effect while the
 * bar is enabled.
 */
package renritra.learnguitar.djmixer.guitartuner.DJUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VolumeSeekbar extends AppCompatSeekBar {
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (isEnabled()) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    // The top edge gives getMax and the bottom edge gives 0. With max 50, height
                    // 200 and y 40, progress is 50 - 10 = 40.
                    setProgress(getMax() - ((int) ((((float) getMax()) * motionEvent.getY()) / ((float) getHeight()))));

                    super.onSizeChanged(getHeight(), getWidth(), 0, 0);
                    break;
            }

            return true;
        }

        return false;

    }

    public VolumeSeekbar(Context context, AttributeSet attrs) {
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
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(height, width, oldHeight, oldWidth);
    }
}
