/*
 * Supplies CreationExtras for a ViewModel: the given producer's extras when one is passed,
 * otherwise the host activity's default extras. The activity is looked up on each invoke, so this
 * must run while the fragment is attached; otherwise requireActivity throws IllegalStateException.
 */
package com.telnedex.evmerel.now.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
