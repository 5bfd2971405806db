/*
 * Turns touches on a ZoomInImageView into click callbacks and a temporary pinch zoom. onTouch
 * feeds every event to the scale detector and, unless a pinch is running, to the tap detector. The
 * shared scaling flag also tells the parent whether it may intercept. A pinch pivots at its
 * starting focus, scales by the running product of factors and translates by the focus drift. On
 * release a SpringBack runnable eases scale to 1 and translation to 0, frame by frame.
 */
package com.telnedex.evmerel.ui.utils.zoomInImageView

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.telnedex.evmerel.ui.utils.zoomInImageView.animation.AnimCompat
import com.telnedex.evmerel.ui.utils.zoomInImageView.animation.SpringInterpolator
import com.telnedex.evmerel.ui.utils.zoomInImageView.gestures.OnScaleAndMoveGestureListener

/**
 * Touch handling of a ZoomInImageView: taps go to the click callbacks; a pinch scales the image
 * and moves it with the fingers, and on release the image springs back to its place.
 */
class ZoomInImageViewAttacher(private val imageView: ZoomInImageView) : View.OnTouchListener,
    OnScaleAndMoveGestureListener {

    /**
     * Taps report as unhandled until a setter supplies these.
     */
    private var onSingleClick: (() -> Unit)? = null
    private var onDoubleClick: (() -> Unit)? = null

    /**
     * Focus at pinch start: it becomes the pivot, and drift is measured from it.
     */
    private var startFocusX = 0f
    private var startFocusY = 0f
    /**
     * True from scale begin to scale end; it withholds events from the tap detector and halts a
     * pending SpringBack.
     */
    private var scaling = false

    private val gestureDetector = GestureDetector(imageView.context,
        object : GestureDetector.SimpleOnGestureListener() {
            // GestureDetector only goes on to report taps for a gesture whose down was accepted.
            override fun onDown(e: MotionEvent): Boolean = true

            // This fires only after the double-tap timeout passes, so a double tap never also
            // sends a single click.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onSingleClick?.invoke()
                return onSingleClick != null
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleClick?.invoke()
                return onDoubleClick != null
            }
        })

    private val scaleDetector = ScaleGestureDetector(imageView.context,
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            // This is the running product for one pinch. Factors 1.2 then 1.5 give 1.8; a factor
            // of 0.8 at 1.0 stays 1.0 because of the floor.
            private var scale = 1f

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                scale = 1f
                startFocusX = detector.focusX
                startFocusY = detector.focusY
                // The focus must be stored before this call, since the outer onScaleBegin sets the
                // pivot from it.
                this@ZoomInImageViewAttacher.onScaleBegin(detector)
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Never smaller than the original size.
                scale = (scale * detector.scaleFactor).coerceAtLeast(1f)
                // If the focus moves from x 100 to 160, the image shifts 60 px right.
                onScaleAndMove(detector, scale, detector.focusX - startFocusX, detector.focusY - startFocusY)
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                this@ZoomInImageViewAttacher.onScaleEnd(
                    detector, detector.focusX - startFocusX, detector.focusY - startFocusY
                )
            }
        })

    init {
        imageView.setOnTouchListener(this)
    }

    fun setOnSingleClick(onSingleClick: () -> Unit) {
        this.onSingleClick = onSingleClick
    }

    fun setOnDoubleClick(onDoubleClick: () -> Unit) {
        this.onDoubleClick = onDoubleClick
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaling) {
            gestureDetector.onTouchEvent(event)
        }
        // While scaling, the parent (a pager or a list) must not take the gesture over.
        v.parent?.requestDisallowInterceptTouchEvent(scaling || event.pointerCount > 1)
        // Every touch is consumed, so the rest of each gesture keeps arriving here.
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector?) {
        scaling = true
        // Scaling about the starting focus makes the image grow under the fingers rather than
        // around the view centre.
        imageView.pivotX = startFocusX
        imageView.pivotY = startFocusY
    }

    override fun onScaleAndMove(
        detector: ScaleGestureDetector?,
        currentScale: Float,
        moveDistanceFromX: Float,
        moveDistanceFromY: Float
    ) {
        imageView.scaleX = currentScale
        imageView.scaleY = currentScale
        imageView.translationX = moveDistanceFromX
        imageView.translationY = moveDistanceFromY
    }

    override fun onScaleEnd(detector: ScaleGestureDetector?, moveDistanceFromX: Float, moveDistanceFromY: Float) {
        scaling = false
        // The spring starts from the scale and drift at release.
        AnimCompat.postOnAnimation(imageView, SpringBack(imageView.scaleX, moveDistanceFromX, moveDistanceFromY))
    }

    /**
     * Brings scale and position back to rest, one frame at a time.
     */
    private inner class SpringBack(
        private val fromScale: Float,
        private val fromX: Float,
        private val fromY: Float
    ) : Runnable {
        private val interpolator = SpringInterpolator(0.6f)
        private val startTime = System.currentTimeMillis()

        override fun run() {
            // A pinch begun since release stops this animation; the new gesture owns the
            // transforms.
            if (scaling) return
            // t is the elapsed fraction of SPRING_DURATION_MS, capped at 1; after 200 ms it is
            // 0.5.
            val t = ((System.currentTimeMillis() - startTime) / SPRING_DURATION_MS.toFloat()).coerceAtMost(1f)
            val progress = interpolator.getInterpolation(t)
            // For fromScale 2 and progress 0.5, the scale is 1.5.
            val scale = fromScale + (1f - fromScale) * progress
            imageView.scaleX = scale
            imageView.scaleY = scale
            imageView.translationX = fromX * (1f - progress)
            imageView.translationY = fromY * (1f - progress)
            // The runnable reposts itself each frame until t reaches 1.
            if (t < 1f) {
                AnimCompat.postOnAnimation(imageView, this)
            }
        }
    }

    companion object {
        private const val SPRING_DURATION_MS = 400L
    }
}
