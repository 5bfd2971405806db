package com.telnedex.evmerel.utils

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    /**
     * Sets touch listener to hide keyboard after tap, on the view and all of its children
     */
    @JvmStatic
    fun hideKeyboardWhenTouch(context: Context, view: View, isFieldShouldDeleted: Boolean) {

        // Touch outside of the focused views lose focus and closes keyboard
        if (view !is EditText) {
            // EditTexts keep their own touch handling, so tapping a field still opens the
            // keyboard. Any other view hides the keyboard and takes focus.
            view.setOnTouchListener { _, _ ->
                hideKeyboard(context, view)
                view.requestFocus()
                // Returning false leaves the event unconsumed, so clicks and scrolling on the view
                // still work.
                false
            }
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                // Walks the hierarchy as it is now. Children added after this call get no
                // listener.
                hideKeyboardWhenTouch(context, innerView, isFieldShouldDeleted)
            }
        }
    }

    /**
     * Hides the soft keyboard
     */
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard however it was shown.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the soft keyboard
     */
    fun hideKeyboard(context: Context, field: EditText) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(field.windowToken, 0)
    }

    /**
     * Displays keyboard with a delay
     *
     * @param view If focused view is already found don't search for focused view in UI hierarchy
     */
    @JvmOverloads
    fun showDelayedKeyboard(context: Context, view: View? = null, delay: Int = 100) {
        // The delay runs on a background thread and onPostExecute on the main thread, so the UI
        // keeps running while waiting.
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {
                try {
                    Thread.sleep(delay.toLong())
                } catch (exception: InterruptedException) {
                    // Show the keyboard right away when interrupted
                }
                return null
            }

            override fun onPostExecute(result: Void?) {
                // A passed view wins. Otherwise the activity's focused view is used. Nothing is
                // shown for a non-Activity context or when no view has focus.
                val target = view ?: (context as? Activity)?.currentFocus
                if (target != null) {
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // SHOW_IMPLICIT marks the request as not made explicitly by the user.
                    inputMethodManager.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }.execute()
    }
}
