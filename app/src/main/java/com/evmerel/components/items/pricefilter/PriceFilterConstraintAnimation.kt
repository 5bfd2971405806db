/*
 * Runs a long-lived loop that turns ConstraintSet events from a channel into motion layout
 * transitions, alternating between animating progress toward 1 and toward 0. The direction state
 * says which end gets replaced. With direction 1 the end set is replaced and progress goes to 1;
 * otherwise the start set is replaced and progress goes to 0. The direction then flips after each
 * completed animation.
 */
package com.evmerel.components.items.pricefilter

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal suspend fun priceFilterConstraintAnimation(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>
) {

    /**
     * Gelen animasyon olaylarını teker teker dinler.
     */
    for (constraintSet in channel) {

        /**
         * Kuyrukta bekleyen bir olay varsa onu kullanır.
         */
        val newConstraintSet = channel.tryReceive().getOrNull() ?: constraintSet

        val dir = direction.intValue

        /**
         * Yeni olay mevcut constraint ile aynıysa animasyonu yok say.
         */
        if (newConstraintSet == if (dir == 1) startConstraint.value else endConstraint.value) {

            // Direction 1 means progress sits at 0 showing the start set, so a request for that
            // same set needs no animation. Direction 0 compares with the end set for the same
            // reason.
            continue

        }

        if (dir == 1) {

            endConstraint.value = newConstraintSet

        } else {

            startConstraint.value = newConstraintSet

        }

        // animateTo suspends until the animation ends, so events sent meanwhile wait in the
        // channel. The loop then takes one of them and, through tryReceive, moves on to the next
        // if another is queued.
        progress.animateTo(targetValue = dir.toFloat(), animationSpec = animateChangesSpec)

        direction.intValue = if (direction.intValue == 1) 0 else 1

        finishedAnimationListener?.invoke()

    }

}
