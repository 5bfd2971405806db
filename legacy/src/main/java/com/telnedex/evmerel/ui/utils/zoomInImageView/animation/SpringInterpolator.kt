/*
 * Maps animation progress to a value that overshoots and settles like a spring, with factor
 * setting the oscillation period.
 */
package com.telnedex.evmerel.ui.utils.zoomInImageView.animation

import kotlin.math.pow
import kotlin.math.sin

class SpringInterpolator(val factor: Float) {

    // Damped sine oscillation that settles at 1
    fun getInterpolation(input: Float): Float {
        // At input 0 the sine term is sin(-π/2), so the output starts at 0 for any factor.
        return (2.0.pow((-10 * input).toDouble()) * sin((input - factor / 4) * (2 * Math.PI) / factor) + 1).toFloat()
    }
}
