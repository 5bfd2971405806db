/*
 * Posts a runnable to run on a view's next animation frame, next to a 16 ms frame-interval
 * constant.
 */
package com.telnedex.evmerel.ui.utils.zoomInImageView.animation

import android.view.View

class AnimCompat {

    companion object {

        const val SIXTY_FPS_INTERVAL = 16

        fun postOnAnimation(view: View, runnable: Runnable?) {
            view.postOnAnimation(runnable)
        }

    }
}
