/*
 * Adds extension functions that run a Lottie animation forward or backward, either animated or by
 * jumping straight to the last frame.
 */
package com.telnedex.evmerel.utils

import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.playForward(isInstant: Boolean = false) {
    cancelAnimation()

    // Only a speed of exactly -1 is flipped; any other negative speed is left as it is.
    if (speed == -1f) {
        reverseAnimationSpeed()
    }

    // Posting defers the frame jump or playback to the view's message queue, after the cancel
    // above.
    post {
        if (isInstant) {
            frame = maxFrame.toInt()
        } else {
            playAnimation()
        }
    }
}

fun LottieAnimationView.playReverse(isInstant: Boolean = false) {
    cancelAnimation()

    if (speed == 1f) {
        reverseAnimationSpeed()
    }

    post {
        if (isInstant) {
            frame = minFrame.toInt()
        } else {
            playAnimation()
        }
    }
}
