/*
 * Registers a new EvmerelActivityLifecycleCallbacks instance with this application when called.
 */
package com.evmerel.app.init

import android.app.Application

import com.evmerel.app.init.callbacks.EvmerelActivityLifecycleCallbacks

fun Application.initAdjust() {
    registerActivityLifecycleCallbacks(EvmerelActivityLifecycleCallbacks())
}
