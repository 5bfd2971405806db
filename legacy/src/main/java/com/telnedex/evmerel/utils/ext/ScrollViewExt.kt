/*
 * Scrolls a horizontal scroll view's content linearly toward its right end, repeating endlessly
 * with a one-second pause at each repeat.
 */
package com.telnedex.evmerel.utils.ext

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView

fun HorizontalScrollView.marquee() {
    post {
        // With one value the animator starts from the current scrollX; the target is the first
        // child's right minus the view's width, e.g. 1500 minus 1000 gives 500. A child must
        // exist.
        val animator = ObjectAnimator.ofInt(
            this,
            "scrollX",
            getChildAt(0).right - width
        )
        animator.repeatMode = ValueAnimator.INFINITE
        animator.repeatCount = ValueAnimator.INFINITE
        // 300000 ms, so one pass takes five minutes.
        animator.duration = 300000
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // Holds the scroll still for one second before each new pass.
                animation.pause()
                this@marquee.postDelayed({
                    animation.resume()
                }, 1000)
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }
        })
        // The endless animation stops when the view leaves its window, so it does not keep running
        // and holding the view, and starts again when the view comes back.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })
        // Each call adds a new animator and attach listener.
        animator.start()
    }
}
