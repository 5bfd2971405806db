/*
 * Starts the Insider SDK with a partner name, splash activity, GDPR consent, Turkish locale and
 * in-app messages, then hooks up its push callback.
 */
package com.evmerel.app.init

import android.app.Application

import com.evmerel.app.init.callbacks.registerInsiderPushCallback
import com.evmerel.app.splash.SplashActivity
import com.useinsider.insider.Insider

fun Application.initInsider() {
    Insider.Instance.init(this, "YOUR_INSIDER_PARTNER_NAME")
    Insider.Instance.setSplashActivity(SplashActivity::class.java)
    Insider.Instance.setGDPRConsent(true)
    Insider.Instance.currentUser.setLocale("tr_TR")
    Insider.Instance.enableInAppMessages()

    // Registered last because the callback goes through Insider.Instance, which init sets up
    // above.
    registerInsiderPushCallback()
}
