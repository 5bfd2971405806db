/*
 * Bundle initializer that ignores its argument and does nothing.
 */
package com.telnedex.evmerel.now.ui.login

import android.os.Bundle

internal object NewInstanceArgsInit : (Bundle) -> Unit {
    override fun invoke(@Suppress("unused") bundle: Bundle) = Unit
}
