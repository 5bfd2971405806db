/*
 * Android helper extensions that convert dp to pixels and guess soft keyboard visibility from the
 * window's visible frame. They also build fragments and intents through Bundle or Intent builders,
 * observe LiveData once, and show toasts from any thread.
 */
package com.telnedex.evmerel.utils.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.utils.KeyboardUtils

fun Context.convertDpToPx(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )
}

fun Activity.getRootView(): View {
    // The !! throws if no content view is found.
    return findViewById<View>(android.R.id.content)!!
}

fun Activity.isKeyboardOpen(): Boolean {
    val visibleBounds = Rect()
    this.getRootView().getWindowVisibleDisplayFrame(visibleBounds)
    // An open keyboard shrinks the visible frame below the root view height. At density 3 the 50dp
    // margin is 150px, so a 2000px root with a 1200px frame gives 800 > 150, which counts as open.
    val heightDiff = getRootView().height - visibleBounds.height()
    val marginOfError = Math.round(this.convertDpToPx(50F))
    return heightDiff > marginOfError
}

fun Activity.isKeyboardClosed(): Boolean {
    return !this.isKeyboardOpen()
}

inline fun <reified T : BottomSheetDialogFragment> newBottomSheetFragmentInstance(
    init: Bundle.() -> Unit = {}
): T {
    // Needs a public no-argument constructor. Arguments stay unset when the builder puts nothing
    // in the bundle.
    return (T::class.java).newInstance().also {
        val bundle = Bundle()
        bundle.init()

        if (!bundle.isEmpty)
            it.arguments = bundle
    }
}

fun NavController.navigateUpThen(): NavController {
    // The navigateUp result is ignored; the same controller is returned for chaining.
    this.navigateUp()
    return this
}

inline fun <reified T : Fragment> newFragmentInstance(init: Bundle.() -> Unit = {}): T {
    return (T::class.java).newInstance().also {
        val bundle = Bundle()
        bundle.init()

        if (!bundle.isEmpty)
            it.arguments = bundle
    }
}

inline fun <reified T> newIntent(context: Context): Intent =
    Intent(context, T::class.java)


inline fun <reified T> Activity.startActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    // Any requestCode of 0 or more starts for a result; the default -1 starts normally.
    if (requestCode > -1) {
        startActivityForResult(intent, requestCode, options)
    } else
        startActivity(intent, options)
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Removes itself after the first delivered value, so later changes are not seen.
            removeObserver(this)
        }
    })
}

fun Activity.showToast(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    // Posting to the UI thread lets callers on background threads show a toast; a null message
    // shows an empty one.
    runOnUiThread {
        Toast.makeText(this, message ?: "", duration).show()
    }
}

/** Hides the soft keyboard that [view] opened. */
fun Activity.closeNbKeyboard(view: View) {
    KeyboardUtils.hideKeyboard(this, view)
}
