/*
 * Adds and removes views through a WindowManager without letting failures escape. Both methods
 * return silently when an argument is null or when called off the main thread. Both are
 * synchronized on the companion object, and exceptions from the window manager are swallowed.
 */
package com.telnedex.evmerel.ui.utils.zoomInImageView.window

import android.os.Looper
import android.view.View
import android.view.WindowManager

class WindowManagerUtil {

    companion object {

        @Synchronized
        fun addViewSafety(
            windowManager: WindowManager?,
            viewNeedAdd: View?,
            params: WindowManager.LayoutParams?
        ) {
            if (windowManager == null || viewNeedAdd == null || params == null) {
                return
            }

            // Calls from any other thread are dropped without error, so callers must already be on
            // the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                return
            }

            // An already attached view is skipped, which avoids the exception addView throws when
            // the same view is added twice.
            if (!isAttachedToWindow(viewNeedAdd)) {
                try {
                    windowManager.addView(viewNeedAdd, params)
                } catch (e: Exception) {
                    //ignore
                }
            }
        }

        @Synchronized
        fun removeViewSafety(windowManager: WindowManager?, viewNeedRemove: View?) {
            if (windowManager == null || viewNeedRemove == null) {
                return
            }

            if (Looper.myLooper() != Looper.getMainLooper()) {
                return
            }

            // Both branches call removeView, so removal is attempted whether or not the view
            // reports being attached.
            if (isAttachedToWindow(viewNeedRemove)) {
                try {
                    windowManager.removeView(viewNeedRemove)
                } catch (e: Exception) {
                    //ignore
                }
            } else {
                try {
                    windowManager.removeView(viewNeedRemove)
                } catch (e: Exception) {
                    //ignore
                }
            }
        }

        private fun isAttachedToWindow(view: View): Boolean {
            return view.isAttachedToWindow
        }
    }
}
