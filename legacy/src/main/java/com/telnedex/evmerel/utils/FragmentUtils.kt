package com.telnedex.evmerel.utils

import android.app.Activity
import androidx.annotation.IdRes
import com.telnedex.evmerel.ui.main.MainActivity

/**
 * Helpers for fragments shown inside the main screen.
 */
class FragmentUtils {
    companion object {
        /**
         * Marks the bottom navigation item [itemId] as the selected one, without running its click
         * handling. Does nothing outside the main screen.
         */
        @JvmStatic
        fun changeNavigationSelection(activity: Activity?, @IdRes itemId: Int) {
            val main = activity as? MainActivity ?: return
            main.mBinding.bottomNavigationView.menu.findItem(itemId)?.isChecked = true
        }
    }
}
