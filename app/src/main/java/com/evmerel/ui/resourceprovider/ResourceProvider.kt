/*
 * Contract that gives callers strings, a device identifier, display metrics and the package name
 * without their holding a Context.
 */
package com.evmerel.ui.resourceprovider

import androidx.annotation.StringRes

interface ResourceProvider {
    fun getString(@StringRes resId: Int): String
    fun getString(@StringRes resId: Int, vararg args: Any): String
    fun getDeviceId(): String
    fun getScreenHeight(): Int
    fun getScreenWidth(): Int
    fun getScreenDensity(): Float
    fun getApplicationId(): String
}
