// Stand-in for the PhotoView widget library (com.github.chrisbanes.photoview): not served by the registry; an image view that zooms by pinch and reports flings.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** Image view that scales its content between a minimum and maximum scale, around the view centre. */
public class PhotoView extends ImageView {
    private float minimumScale = 1f;
    private float maximumScale = 3f;
    private float scale = 1f;
    private OnSingleFlingListener flingListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor(), false);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return flingListener != null && !scaleDetector.isInProgress() && flingListener.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // This toggles between the minimum and twice the minimum (capped at the maximum);
                // the library steps through its minimum, medium and maximum scales.
                setScale(scale > minimumScale ? minimumScale : Math.min(maximumScale, minimumScale * 2f), true);
                return true;
            }
        });
    }

    /**
     * There is no ordering check against the maximum here; the library throws
     * IllegalArgumentException when the zoom levels are out of order.
     */
    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
        if (scale < minimumScale) setScale(minimumScale, false);
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
        if (scale > maximumScale) setScale(maximumScale, false);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        setScale(scale, false);
    }

    /**
     * The view itself is scaled through scaleX and scaleY, so the zoomed image cannot be dragged;
     * the library changes the image matrix around the pinch point and lets the user pan.
     */
    public void setScale(float newScale, boolean animate) {
        float target = Math.max(minimumScale, Math.min(maximumScale, newScale));
        this.scale = target;
        if (animate) {
            animate().scaleX(target).scaleY(target).setDuration(200).start();
        } else {
            setScaleX(target);
            setScaleY(target);
        }
    }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) {
        this.flingListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }
}
