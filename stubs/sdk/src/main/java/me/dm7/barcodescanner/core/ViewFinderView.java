// Stand-in for the barcodescanner ZXing view (me.dm7.barcodescanner): the served 1.9.8 needs the pre-AndroidX support library and a camera; this view uses no camera and hands a code to its handler when the app receives one.
package me.dm7.barcodescanner.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/** Dims the area around a framing rectangle and outlines it. */
public class ViewFinderView extends View implements IViewFinder {
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int borderLineLength = 60;
    private boolean squareViewFinder;

    public ViewFinderView(Context context) {
        super(context);
        maskPaint.setColor(Color.argb(0x60, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setBorderLineLength(int length) {
        this.borderLineLength = length;
        invalidate();
    }

    public void setSquareViewFinder(boolean square) {
        this.squareViewFinder = square;
        setupViewFinder();
    }

    @Override
    public void setupViewFinder() {
        int w = getWidth();
        int h = getHeight();
        int fw = (int) (w * 0.75f);
        int fh = squareViewFinder ? fw : (int) (fw * 0.6f);
        if (fh > h * 0.75f) {
            fh = (int) (h * 0.75f);
            if (squareViewFinder) fw = fh;
        }
        int left = (w - fw) / 2;
        int top = (h - fh) / 2;
        frame.set(left, top, left + fw, top + fh);
        invalidate();
    }

    @Override
    public Rect getFramingRect() {
        return frame;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        setupViewFinder();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        // Outlines the whole frame as one rectangle, so setBorderLineLength only triggers a redraw
        // here. The library's ViewFinderView draws corner strokes of that length and a moving
        // laser line instead.
        canvas.drawRect(frame, borderPaint);
    }
}
