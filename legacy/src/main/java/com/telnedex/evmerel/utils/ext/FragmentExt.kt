/*
 * Shortcuts for fragments: toasts, navigation, passing results between back stack entries, view
 * binding delegates and hiding the keyboard.
 */
package com.telnedex.evmerel.utils.ext

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.telnedex.evmerel.utils.ui.FragmentViewBindingDelegate
import com.telnedex.evmerel.utils.KeyboardUtils

/**
 * Returns null and shows nothing when the fragment has no activity.
 */
fun Fragment.showToast(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) =
        activity?.showToast(message, duration)

fun Fragment.navigateWithUp(@IdRes actionId: Int, bundle: Bundle? = null){
    val navController = findNavController()
    // Navigating up first means the new destination replaces the current one instead of stacking
    // on top of it.
    navController.navigateUp()
    navController.navigate(actionId, bundle)
}

fun Fragment.clearNavigationResult(key: String = "result") =
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>(key)

fun Fragment.getNavigationResult(key: String = "result") =
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>(key)

fun Fragment.setNavigationResult(result: Any, key: String = "result") {
    // Writes to the previous entry, so the fragment that opened this one reads the value from its
    // current entry through getNavigationResult.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

inline fun <reified T : ViewBinding> Fragment.viewBinding(noinline viewBindingFactory: (View) -> T) =
        FragmentViewBindingDelegate(this, viewBindingFactory)

/** Hides the soft keyboard that [view] opened. */
fun Fragment.hideKeyboard(view: View) {
    KeyboardUtils.hideKeyboard(requireContext(), view)
}
