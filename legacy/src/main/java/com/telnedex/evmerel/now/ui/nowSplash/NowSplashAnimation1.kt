/*
 * Plays a fixed, one-time sequence of MotionLayout transitions inside a self-inflated layout.
 * Nothing moves until startAnimation is called. Then the transition listener chains each completed
 * state into the next transition: motor_in, then canta_in, then kutu_in. After kutu_in the
 * sequence stops, because no branch handles it.
 */
package com.telnedex.evmerel.now.ui.nowSplash

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutNowSplashBinding

class NowSplashAnimation1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * The layout is inflated and attached to this FrameLayout, so the view works both from XML and
     * from code.
     */
    val binding = LayoutNowSplashBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.mlAnimation.apply {
            setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                ) {
                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float,
                ) {
                }

                // Each step switches the active transition with setTransition before calling
                // transitionToState, because the next state is reached through a different
                // transition than the one just completed.
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    when (currentId) {
                        R.id.motor_in -> {
                            setTransition(R.id.translation_2)
                            transitionToState(R.id.canta_in)
                        }
                        R.id.canta_in -> {
                            setTransition(R.id.translation_3)
                            transitionToState(R.id.kutu_in)
                        }
                    }
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float,
                ) {
                }
            })
        }
    }

    /**
     * Entry point for the sequence; the listener set in init drives every later step.
     */
    fun startAnimation() {
        binding.mlAnimation.apply {
            transitionToState(R.id.motor_in)
        }
    }
}
