// Stand-in for the RangeSeekBar widget library (com.jaygoo.widget): not served by the registry; a two-thumb slider over a range.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Track with two thumbs; the user drags either thumb, keeping them at least minInterval apart. */
public class RangeSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0f;
    private float max = 100f;
    private float minInterval = 0f;
    private float left = 0f;
    private float right = 100f;
    private Boolean dragLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * The library reads its own XML attributes for range, mode, colours and thumb drawables; this
     * stub hands attrs only to View, so layouts get fixed grey and black paint and a range of 0 to
     * 100 until setRange is called.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(Color.DKGRAY);
        rangePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.BLACK);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max, float minInterval) {
        if (max < min) throw new IllegalArgumentException("max must not be below min");
        this.min = min;
        this.max = max;
        this.minInterval = Math.min(minInterval, max - min);
        setValue(left, right);
    }

    public void setRange(float min, float max) {
        setRange(min, max, 0f);
    }

    public void setValue(float leftValue, float rightValue) {
        float l = clamp(Math.min(leftValue, rightValue));
        float r = clamp(Math.max(leftValue, rightValue));
        if (r - l < minInterval) r = Math.min(max, l + minInterval);
        if (r - l < minInterval) l = Math.max(min, r - minInterval);
        left = l;
        right = r;
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, false);
    }

    public float getMinProgress() { return min; }
    public float getMaxProgress() { return max; }
    public float getLeftValue() { return left; }
    public float getRightValue() { return right; }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float radius() {
        return 10 * density;
    }

    private float xOf(float value) {
        float start = getPaddingLeft() + radius();
        float end = getWidth() - getPaddingRight() - radius();
        return max == min ? start : start + (value - min) / (max - min) * (end - start);
    }

    private float valueOf(float x) {
        float start = getPaddingLeft() + radius();
        float end = getWidth() - getPaddingRight() - radius();
        if (end <= start) return min;
        return clamp(min + (x - start) / (end - start) * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (2 * radius() + 8 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * Unlike the library, which can draw tick marks, thumb drawables and value indicators, this
     * stub draws just a line for the track, a darker line for the selection and two black circles.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(xOf(min), cy, xOf(max), cy, trackPaint);
        canvas.drawLine(xOf(left), cy, xOf(right), cy, rangePaint);
        canvas.drawCircle(xOf(left), cy, radius(), thumbPaint);
        canvas.drawCircle(xOf(right), cy, radius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragLeft = Math.abs(x - xOf(left)) <= Math.abs(x - xOf(right));
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, dragLeft);
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragLeft != null) moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragLeft != null) {
                    moveTo(x);
                    if (listener != null) listener.onStopTrackingTouch(this, dragLeft);
                }
                dragLeft = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float v = valueOf(x);
        if (dragLeft) left = Math.min(v, right - minInterval);
        else right = Math.max(v, left + minInterval);
        left = clamp(left);
        right = clamp(right);
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, true);
    }
}
