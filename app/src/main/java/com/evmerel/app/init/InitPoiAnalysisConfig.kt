/*
 * Builds a PoiAnalysis configuration keyed to the current user, opens the SDK with it, and then
 * enables it and starts scanning.
 */
package com.evmerel.app.init

import android.app.Application
import android.content.Intent

import com.evmerel.android.R
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.session.prefs.usecase.UserSession

import getpoi.com.poibeaconsdk.PoiAnalysis
import getpoi.com.poibeaconsdk.models.PoiAnalysisConfig

fun initPoiAnalysisConfig(userSession: UserSession, application: Application) {
    try {
        // When logged in the user is identified by the external system code, otherwise by the user
        // token.
        val testConfig = PoiAnalysisConfig(
            "YOUR_POI_APP_ID",
            "YOUR_POI_SECRET",
            if (userSession.isLogin()) userSession.getExternalSystemCode() else userSession.getUserToken()
        ).apply {
            setOpenSystemBluetooth(false)
            // The foreground service notification opens MainActivityEvmerel and uses the title
            // string and channel name set below.
            foregroundServiceIntent = Intent(application, MainActivityEvmerel::class.java)
            enableForegroundService()
            serviceNotificationTitle = application.getString(R.string.poiLabsForegroundServiceNotificationTitle)
            setForegroundServiceNotificationChannelProperties("Evmerel", "Evmerel")
        }

        // This two-argument call has to come first, because the calls with no arguments below rely
        // on the instance it sets up.
        PoiAnalysis.getInstance(
            application,
            testConfig
        )

        PoiAnalysis.getInstance().enable()
        PoiAnalysis.getInstance().startScan(application)
    } catch (e: Exception) {
        // Any failure is only printed here, so scanning may not have started and the caller is
        // never told.
        e.printStackTrace()
    }
}
