/*
 * Loops a MotionLayout animation forever inside a self-inflated layout. It starts on its own as
 * soon as the view is constructed. Each completed state triggers the next one, cycling cs1, cs2,
 * cs3, start and back to cs1. No method stops the cycle.
 */
package com.telnedex.evmerel.now.ui.nowSplash

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutNowSplash2Binding

class NowSplashAnimation2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding = LayoutNowSplash2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.mlAnimation.apply {
            // The transition starts before the listener is registered. The animation advances on
            // later frames, so the listener is already in place when this first transition
            // completes.
            transitionToState(R.id.cs1)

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

                // Every reachable end state maps to a next state, so the cycle never ends. A
                // completed state with any other id would end the loop.
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    when (currentId) {
                        R.id.cs1 -> transitionToState(R.id.cs2)
                        R.id.cs2 -> transitionToState(R.id.cs3)
                        R.id.cs3 -> transitionToState(R.id.start)
                        R.id.start -> transitionToState(R.id.cs1)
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
}
