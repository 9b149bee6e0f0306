// Stand-in for the piano view library's keyboard (com.chengtao.pianoview, not served): the 88 keys
// drawn wider than the screen and scrolled by scroll(progress); a touch on a key plays its tone. Keys
// are autoplay.layout.TouchTargets, the white keys' hit areas come from ButtonRectLayout.
package com.chengtao.pianoview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import autoplay.layout.ButtonRectLayout;
import autoplay.layout.TouchTarget;

import java.util.ArrayList;

import pattern.PatternKind;

import pianolisteners.AutoPlayListener;
import pianolisteners.LoadAudioListener;
import pianolisteners.PianoListener;

import pianoutils.PianoSoundPool;

public class PianoView extends View {
    /** TouchTarget.type of a black and of a white key. */
    private static final int BLACK = 1;
    private static final int WHITE = 2;
    private static final String[] NOTES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};

    public PianoSoundPool q;
    public PianoListener pianoListener;
    public AutoPlayListener autoPlayListener;
    public LoadAudioListener loadAudioListener;
    /** Keys from A0 (0) to C8 (87). */
    private final ArrayList<TouchTarget> keys = new ArrayList<>();
    private final ButtonRectLayout layout = new ButtonRectLayout();
    private final Paint paint = new Paint();
    private int maxStreams = 4;
    private int progress;

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSoundPollMaxStream(int maxStreams) {
        this.maxStreams = maxStreams;
    }

    public void setPianoListener(PianoListener listener) {
        pianoListener = listener;
    }

    public void setAutoPlayListener(AutoPlayListener listener) {
        autoPlayListener = listener;
    }

    public void setLoadAudioListener(LoadAudioListener listener) {
        loadAudioListener = listener;
    }

    /** Scrolls the keyboard: progress 0 shows its left end, 100 its right end. */
    public void scroll(int progress) {
        this.progress = progress;
        scrollTo(Math.max(0, getPianoWidth() - getLayoutWidth()) * progress / 100, 0);
    }

    public int getLayoutWidth() {
        return getWidth();
    }

    public int getPianoWidth() {
        return 52 * layout.columnWidth;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (q == null) {
            q = new PianoSoundPool(getContext(), maxStreams);
            q.callback = loadAudioListener;
        }
    }

    /** Keys are as tall as the view and a fifth as wide; black keys cover the top three fifths. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layout.columnWidth = Math.max(1, h / 5);
        layout.spacing = layout.columnWidth * 3 / 5;
        layout.top = h * 3 / 5;
        layout.height = h;
        keys.clear();
        int white = 0;
        for (int k = 0; k < 88; k++) {
            int note = (k + 9) % 12;
            TouchTarget key = new TouchTarget();
            // Group 0 holds A0 to B0, groups 1 to 7 the octaves C to B, group 8 C8.
            key.row = (k + 9) / 12;
            key.string = NOTES[note] + key.row;
            white = note == 0 ? 0 : white;
            // The white key that this one is, or that follows this black one.
            key.column = key.row == 0 ? white : key.row * 7 - 5 + white;
            if (key.string.contains("#")) {
                key.type = BLACK;
                int x = key.column * layout.columnWidth;
                key.rect = new Rect[] {new Rect(x - layout.spacing / 2, 0, x + layout.spacing / 2, layout.top)};
            } else {
                key.type = WHITE;
                int kind = note == 4 || note == 11 ? PatternKind.LEFT
                        : k == 0 || note == 0 || note == 5 ? PatternKind.RIGHT : PatternKind.BOTH;
                key.rect = k == 87 ? new Rect[] {whiteBounds(key)} : layout.computeRects(key.row, white, kind);
                white++;
            }
            keys.add(key);
        }
        scroll(progress);
    }

    private Rect whiteBounds(TouchTarget key) {
        return new Rect(key.column * layout.columnWidth, 0, (key.column + 1) * layout.columnWidth, layout.height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (TouchTarget key : keys) {
            if (key.type == WHITE) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(key.selected ? Color.LTGRAY : Color.WHITE);
                canvas.drawRect(whiteBounds(key), paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.BLACK);
                canvas.drawRect(whiteBounds(key), paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (TouchTarget key : keys) {
            if (key.type == BLACK) {
                paint.setColor(key.selected ? Color.GRAY : Color.BLACK);
                canvas.drawRect(key.rect[0], paint);
            }
        }
    }

    /** A finger going down plays the key under it and holds it pressed until it lifts. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                for (int k = 0; k < keys.size(); k++) {
                    TouchTarget key = keys.get(k);
                    if (key.containsPoint((int) event.getX(index) + getScrollX(), (int) event.getY(index))) {
                        key.selected = true;
                        key.pointerId = pointerId;
                        if (q != null) {
                            q.play(k);
                        }
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                for (TouchTarget key : keys) {
                    if (key.pointerId == pointerId || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                        key.selected = false;
                        key.pointerId = -1;
                    }
                }
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }
}
