/*
 * Sets up the Facebook SDK and its app-event logging for this application, with debug mode off and
 * request logging added.
 */
package com.evmerel.app.init

import android.app.Application

import com.evmerel.android.R
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger

fun Application.initFacebook() {
    // The client token is set before sdkInitialize and activateApp so both calls see it.
    FacebookSdk.setClientToken(getString(R.string.facebook_app_id))
    FacebookSdk.sdkInitialize(this)
    AppEventsLogger.activateApp(this)

    FacebookSdk.setIsDebugEnabled(false)
    FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS)
}
