// Stand-in for the speedometer library's PointerSpeedometer (not served): a plain view that draws
// a half-circle dial from 0 to the maximum speed, with a needle at speed/max.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PointerSpeedometer extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxSpeed = 100f;
    private float speed;

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    /** Moves the needle to the speed at once, kept within 0..max. */
    public void setSpeedAt(float speed) {
        this.speed = Math.max(0f, Math.min(speed, maxSpeed));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth() / 2f, getHeight()) * 0.9f;
        float cx = getWidth() / 2f, cy = getHeight() * 0.95f;
        paint.setStrokeWidth(r / 12f);
        paint.setColor(Color.GRAY);
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), 180f, 180f, false, paint);
        double angle = Math.PI * (1 - speed / maxSpeed);
        paint.setColor(Color.RED);
        canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(angle)), cy - (float) (r * Math.sin(angle)), paint);
    }
}
