/*
 * Undoes the voice screen's effect when it leaves composition by detaching the lifecycle observer
 * and releasing the speech recognizer.
 */
package com.evmerel.product.presentation.search.voicesearch

import android.speech.SpeechRecognizer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class VoiceRecognizerDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val speechRecognizerDelegate: MutableState<SpeechRecognizer?>,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        speechRecognizerDelegate.value?.destroy()
        // Cleared after destroy, so later readers find no destroyed recognizer, and a second
        // dispose skips destroy.
        speechRecognizerDelegate.value = null
    }
}
