/*
 * Runs an Android CountDownTimer and publishes its state as a StateFlow of Timer: time is an mm:ss
 * string rewritten on each tick, and isFinished turns true in onFinish. setCountDownTimer cancels
 * any earlier countdown, clears isFinished, builds a new CountDownTimer from the current
 * initialTime and timeInterval, and starts it. resetTimer restarts that same instance, and
 * stopTimer cancels and drops it.
 */
package com.evmerel.now.core.ui.service.timer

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

/**
 * A countdown timer implementation that provides time updates through a [StateFlow].
 *
 * The emitted [Timer] carries an [Timer.isFinished] flag that is set when the timer completes.
 */
class EvmerelTimer @Inject constructor() {
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read only when setCountDownTimer builds the countdown, so a change applies to the next call
     * and not to a running timer; the default is 180000 ms.
     */
    var initialTime: Long = TIMER_INITIAL_TIME

    var timeInterval: Long = TIMER_COUNTDOWN_INTERVAL

    private val _timer: MutableStateFlow<Timer> = MutableStateFlow(Timer())
    /**
     * Callers observe this view of _timer, shared through a Default-dispatcher scope while
     * subscribers exist and starting from an empty Timer.
     */
    var timer: StateFlow<Timer> = _timer.asStateFlow().stateIn(
        scope = CoroutineScope(Dispatchers.Default),
        started = SharingStarted.WhileSubscribed(),
        initialValue = Timer()
    )

    fun setCountDownTimer() {
        // Cancels and discards any earlier countdown so that two never write into the same state.
        stopTimer()
        _timer.update {
            it.copy(
                isFinished = false,
            )
        }
        countDownTimer = object : CountDownTimer(initialTime, timeInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms left is 125 s, which gives minutes 2 and seconds 5, shown
                // as "02:05"; minutes wrap at 60.
                val minutes = (millisUntilFinished / 1000 / 60) % 60
                val seconds = (millisUntilFinished / 1000) % 60
                _timer.update {
                    it.copy(
                        time = "${
                            String.format(
                                "%02d",
                                minutes
                            )
                        }:${String.format("%02d", seconds)}",
                    )
                }
            }

            override fun onFinish() {
                _timer.update {
                    it.copy(
                        isFinished = true
                    )
                }
            }

        }
        startTimer()
    }

    private fun startTimer() {
        countDownTimer?.start()
    }

    fun stopTimer() {
        countDownTimer?.cancel()
        // With the field nulled, a later resetTimer does nothing until setCountDownTimer builds a
        // new countdown.
        countDownTimer = null
    }

    fun resetTimer() {
        countDownTimer?.cancel()
        _timer.update {
            it.copy(
                isFinished = false,
            )
        }
        // Starting the same instance again counts down from the full duration it was built with.
        countDownTimer?.start()
    }

    data class Timer(
        val time: String? = null,
        val isFinished: Boolean = false,
    )

    companion object {
        const val TIMER_INITIAL_TIME = (3 * 60 * 1000).toLong()
        const val TIMER_COUNTDOWN_INTERVAL = 1000L
    }
}
