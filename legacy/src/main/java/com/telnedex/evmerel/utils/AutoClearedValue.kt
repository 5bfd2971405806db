package com.telnedex.evmerel.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Bu sınıf bir referans tutacak ve onDestroyView'de referansi silecek.
 * Bu sayede ilgili viewin bellekten silinmesini sağlayacak.
 * Ve aynı zamanda memory leak leri önleyecek.
 */
class AutoClearedValue<T>(fragment: Fragment, value: T?) {
    private var value: T? = value

    init {
        // The fragment must already belong to a FragmentManager, or this throws.
        val fragmentManager = fragment.fragmentManager!!

        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                if (f == fragment) {
                    this@AutoClearedValue.value = null
                    // The callback removes itself after the first view destruction. From then on,
                    // get() returns null.
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                }
            }
        }, false)
    }

    fun get() = value
}
