package com.telnedex.evmerel.utils

import android.content.Context

/**
 * Interface for components that need to be initialized.
 */
interface Initializer {

    /**
     * Implementations are contributed to an Initializer set through Hilt multibinding.
     */
    fun initialize(context: Context)
}
