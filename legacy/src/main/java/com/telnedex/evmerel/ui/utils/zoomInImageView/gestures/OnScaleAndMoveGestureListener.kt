/*
 * Declares callbacks for a scale gesture: one at its start, one carrying the current scale and X/Y
 * move distances, and one at its end with the final move distances.
 */
package com.telnedex.evmerel.ui.utils.zoomInImageView.gestures

import android.view.ScaleGestureDetector

interface OnScaleAndMoveGestureListener {

    fun onScaleBegin(detector: ScaleGestureDetector?)

    fun onScaleAndMove(
        detector: ScaleGestureDetector?,
        currentScale: Float,
        moveDistanceFromX: Float,
        moveDistanceFromY: Float
    )

    fun onScaleEnd(detector: ScaleGestureDetector?, moveDistanceFromX: Float, moveDistanceFromY: Float)

}
