/*
 * Runs an Android countdown and publishes its state as a Timer value: time left as mm:ss text plus
 * started and finished flags. setCountDownTimer cancels any previous countdown, builds a new one
 * from initialTime and timeInterval, and starts it. Ticks and finish write into a private state
 * flow that timer re-shares. New initialTime or timeInterval values apply only on the next
 * setCountDownTimer, since resetTimer reuses the existing countdown.
 */
package com.evmerel.ui.service.timer

import android.os.CountDownTimer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class EvmerelTimer @Inject constructor() {

    private var countDownTimer: CountDownTimer? = null

    var initialTime: Long = TIMER_INITIAL_TIME
    var timeInterval: Long = TIMER_COUNTDOWN_INTERVAL
    private var _timer = MutableStateFlow(Timer())
    var timer = _timer.asStateFlow().stateIn(
        CoroutineScope(Dispatchers.Default),
        SharingStarted.WhileSubscribed(),
        Timer()
    )

    fun setCountDownTimer() {
        stopTimer()
        countDownTimer =
            object : CountDownTimer(initialTime, timeInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: with 125000 ms left, seconds are 125 % 60 = 05 and minutes are 2,
                    // shown as 02:05.
                    val seconds =
                        "%02d".format(millisUntilFinished / 1000 % 60)
                    val minutes =
                        "%02d".format(millisUntilFinished / (1000 * 60) % 60)
                    _timer.update { it.copy(time = "$minutes:$seconds", isStarted = true) }
                }

                override fun onFinish() {
                    _timer.update { it.copy(isStarted = false, isFinished = true) }
                }
            }
        startTimer()
    }

    private fun startTimer(){
        countDownTimer?.start()
    }


    fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        // Clears both flags but keeps the last time text.
        _timer.update { it.copy(isStarted = false, isFinished = false) }
    }

    /**
     * Restarts the current countdown from initialTime without rebuilding it; builds a new one
     * if none exists.
     */
    fun resetTimer(){
        if (countDownTimer == null) return setCountDownTimer()
        countDownTimer?.cancel()
        // Unlike stopTimer, this marks the timer started before the first tick arrives.
        _timer.update { it.copy(isStarted = true, isFinished = false) }
        countDownTimer?.start()
    }

    data class Timer(
        val time: String? = null,
        val isStarted: Boolean = false,
        val isFinished: Boolean = false
    )

    companion object {
        const val TIMER_INITIAL_TIME = 180000L
        const val TIMER_COUNTDOWN_INTERVAL = 1000L
    }

}
