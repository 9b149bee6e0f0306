/*
 * An image view whose drawing is clipped to a rectangle with rounded corners of radius 10 canvas
 * units. The rectangle is built from the view's current width and height on each draw, before the
 * image itself is drawn.
 */
package renritra.learnguitar.djmixer.guitartuner.DJUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class roundedImageview extends AppCompatImageView {

    public final float cornerRadius = 10F;
    public final Path pathLast;

    public roundedImageview(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        pathLast = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        pathLast.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(pathLast);
        super.onDraw(canvas);
    }
}
