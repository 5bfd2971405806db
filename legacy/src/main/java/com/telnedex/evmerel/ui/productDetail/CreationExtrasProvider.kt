/*
 * Supplies view-model creation extras lazily, using the producer's result when there is a producer
 * and it returns non-null, and the activity's default extras otherwise.
 */
package com.telnedex.evmerel.ui.productDetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
