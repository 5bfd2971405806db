/*
 * Looks up a string resource by its id behind an interface.
 */
package com.telnedex.evmerel.utils

import androidx.annotation.StringRes

interface StringProvider {
    fun getString(@StringRes id: Int): String
}
