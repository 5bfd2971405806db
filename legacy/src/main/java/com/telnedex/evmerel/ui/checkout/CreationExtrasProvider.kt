/*
 * Supplies view-model creation extras: the given function's result when one is passed, otherwise
 * the activity's default extras.
 */
package com.telnedex.evmerel.ui.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
