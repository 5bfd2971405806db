/*
 * Provides an Initializer whose initialize call does nothing, injectable through its empty
 * constructor.
 */
package com.telnedex.evmerel.utils

import android.content.Context
import javax.inject.Inject

class NoOpInitializer @Inject constructor() : Initializer {

    override fun initialize(context: Context) {
        // No-op.
    }
}
