/*
 * Runs a four-step splash sequence held in a StateFlow. It starts at Created and moves to
 * FirstAnim either after a 600 ms timer or on a click. Each later click advances it one step until
 * Over.
 */
package com.telnedex.evmerel.now.ui.nowSplash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NowSplashViewModel @Inject constructor(
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Backing state, exposed read-only through state. Only onNextClicked and
     * onEnterAnimationCompleted change it.
     */
    private val mutableState = MutableStateFlow(SplashState.Created)

    val state: StateFlow<SplashState> = mutableState

    init {
        viewModelScope.launch {
            // After 600 ms this sets FirstAnim only if no click has moved the state on from
            // Created yet.
            delay(600)
            if (mutableState.value == SplashState.Created) onEnterAnimationCompleted()
        }
    }

    fun onNextClicked() {
        mutableState.value = when (mutableState.value) {
            SplashState.Created -> SplashState.FirstAnim
            SplashState.FirstAnim -> SplashState.SecondAnim
            SplashState.SecondAnim -> SplashState.Over
            // Over is terminal, so further clicks leave it unchanged.
            SplashState.Over -> SplashState.Over
        }
    }

    fun onEnterAnimationCompleted() {
        // This sets the state without checking it first, so a call from SecondAnim or Over would
        // return it to FirstAnim. That is why the init timer tests for Created before calling it.
        mutableState.value = SplashState.FirstAnim
    }
}
