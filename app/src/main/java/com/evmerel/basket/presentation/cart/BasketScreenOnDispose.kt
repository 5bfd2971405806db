/*
 * Undoes two lifecycle observer registrations when a Compose DisposableEffect leaves composition.
 * It detaches one observer from a given lifecycle and another from an activity owner's lifecycle.
 */
package com.evmerel.basket.presentation.cart

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BasketScreenOnDispose(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val activityLifecycleOwner: LifecycleOwner,
    private val activityObserver: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer as LifecycleObserver)
        // The owner's lifecycle is read when dispose runs, not when this object is built.
        activityLifecycleOwner.lifecycle.removeObserver(activityObserver as LifecycleObserver)
    }
}
