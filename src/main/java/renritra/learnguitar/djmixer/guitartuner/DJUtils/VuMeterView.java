/*
 * Animates a row of vertical bars from random heights as a level-meter effect. Each bar moves
 * barSpeed units per frame toward a target fraction of the content height taken from a precomputed
 * table. onDraw reschedules itself about every 16 ms. In PEAK state a bar that reaches its target
 * takes the next table entry, so the movement continues. In SETTLE state the bars do not move, and
 * peak() switches to PEAK.
 */
package renritra.learnguitar.djmixer.guitartuner.DJUtils;

import renritra.learnguitar.djmixer.guitartuner.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class VuMeterView extends View
{

	public int barWidth = 0;
	public final Paint paint = new Paint();
	public final Random random = new Random();
	public int color;
	public final int barAmount;
	public final float barSpacing;
	public final int barSpeed;
	public final float maxBarHeight;
	/**
	 * Holds ten random height fractions per bar, read in a cycle through the shared index.
	 */
	public final float[][] mChunks;
	public final BarState[] bars;

	public VuMeterView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// Indices 0 to 5 are positions in R.styleable.VuMeterView. Index 4 is the peaking flag and 5
		// is the maximum height.
		final TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
				R.styleable.VuMeterView, 0, 0);

		color = typedArray.getColor(0, Color.BLACK);
		barAmount = typedArray.getInt(1, 3);
		barSpacing = typedArray.getDimension(2, 20);
		barSpeed = typedArray.getInt(3, 10);
		maxBarHeight = typedArray.getDimension(5, 30);
		final boolean peaking = typedArray.getBoolean(4, false);
		typedArray.recycle();

		mChunks = new float[barAmount][10];
		bars = new BarState[barAmount];

		// Random height fractions per bar, never below 0.1
		for (int i = 0; i < barAmount; i++) {
			for (int j = 0; j < 10; j++) {
				mChunks[i][j] = random.nextFloat();
				if (mChunks[i][j] < 0.1d) {
					mChunks[i][j] = 0.1f;
				}
			}
		}

		paint.setColor(color);

		// A true peaking attribute starts the meter in SETTLE; false starts it in PEAK.
		if (peaking) {
			state = SETTLE;
		} else {
			state = PEAK;
		}

	}

	public int paddingLeft = 0;
	public int paddingTop = 0;
	public int paddingRight = 0;
	public int paddingBottom = 0;
	public int contentWidth = 0;
	public int contentHeight = 0;
	public int barIndex = 0;
	/**
	 * The column of mChunks used for the next target. All bars share it, and it wraps from 9 to 0.
	 */
	public int index = 0;

	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		paddingLeft = getPaddingLeft();
		paddingTop = getPaddingTop();
		paddingRight = getPaddingRight();
		paddingBottom = getPaddingBottom();

		contentWidth = getWidth() - paddingLeft
				- paddingRight;
		contentHeight = getHeight() - paddingTop
				- paddingBottom;

		if (barWidth == 0) {
			// Computed on the first draw only. For example, 300 px of content, 3 bars and 20 px
			// spacing give (300 - 40) / 3 = 86 px per bar.
			barWidth = (int) ((contentWidth - ((barAmount - 1) * barSpacing)) / barAmount);

			// In the settled state the bars start at their resting height
			if (state == SETTLE) {
				// A bar's height field is its top offset, so this leaves maxBarHeight of visible
				// bar at rest.
				int initialHeight = (int) (contentHeight - maxBarHeight);

				for (int i = 0; i < barAmount; i++) {
					bars[i] = new BarState(barSpeed, initialHeight);
					bars[i].settled = true;
				}
			}
		}

		for (barIndex = 0; barIndex < barAmount; barIndex++) {

			int barLeft = (int) (paddingLeft + (barIndex * barWidth) + (barIndex * barSpacing));
			int barRight = barLeft + barWidth;

			// Bars not created at rest start at one table height and head for the next, so they
			// begin moving at once.
			if (bars[barIndex] == null) {
				float heightOfThisBar = contentHeight * mChunks[barIndex][index];
				bars[barIndex] = new BarState(barSpeed, heightOfThisBar);
				if (++index >= 10) {
					index = 0;
				}
				bars[barIndex].target = contentHeight * mChunks[barIndex][index];
				bars[barIndex].settled = false;
			}

			if (bars[barIndex].settled && state == PEAK) {
				bars[barIndex].target = contentHeight * mChunks[barIndex][index];
				if (++index >= 10) {
					index = 0;
				}
				bars[barIndex].settled = false;
			} else if (state != SETTLE && !bars[barIndex].settled) {
				if (bars[barIndex].target > bars[barIndex].height) {
					// The height moves by speed each frame and snaps to the target on overshoot.
					// Height 60, target 100 and speed 10 settle after 4 frames.
					if ((bars[barIndex].height += bars[barIndex].speed) >= bars[barIndex].target) {
						bars[barIndex].height = bars[barIndex].target;
						bars[barIndex].settled = true;
					}
				} else {
					if ((bars[barIndex].height -= bars[barIndex].speed) <= bars[barIndex].target) {
						bars[barIndex].height = bars[barIndex].target;
						bars[barIndex].settled = true;
					}
				}
			}

			// Each bar is drawn from its height offset down to the content bottom, so a larger
			// height means a shorter bar. Content height 200 and fraction 0.3 give a 140 px bar.
			canvas.drawRect(
					barLeft, paddingTop + (int) bars[barIndex].height, barRight,
					paddingTop + contentHeight, paint
			);
		}

		// Requests the next frame about 16 ms later, so drawing repeats continuously.
		postInvalidateDelayed(16);

	}

	public int getColor()
	{
		return color;
	}

	public void setColor(int color)
	{
		this.color = color;
		paint.setColor(color);
	}

	private static final int PEAK = 2;
	private static final int SETTLE = 0;

	public int state;

	public final void peak() {
		state = PEAK;
	}

}
