/*
 * Answers each ResourceProvider query straight from the held Context on every call, caching
 * nothing.
 */
package com.evmerel.ui.resourceprovider

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.annotation.StringRes

class ResourceProviderImpl(
    private val context: Context,
): ResourceProvider {
    override fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * args fill the format slots in order: a string "%1$s of %2$s" with "2" and "5" gives "2 of
     * 5".
     */
    override fun getString(@StringRes resId: Int, vararg args: Any): String {
        return context.getString(resId, *args)
    }

    /**
     * Reads Settings.Secure.ANDROID_ID. The lint suppression only silences the hardware-identifier
     * warning.
     */
    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    override fun getScreenHeight(): Int {
        return context.resources.displayMetrics.heightPixels
    }

    override fun getScreenWidth(): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Scale from dp to pixels: a density of 2.75 turns 100 dp into 275 px.
     */
    override fun getScreenDensity(): Float {
        return context.resources.displayMetrics.density
    }

    override fun getApplicationId(): String {
        return context.packageName
    }
}
