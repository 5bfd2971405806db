package com.evmerel.app

import com.evmerel.app.init.initAdWord
import com.evmerel.app.init.initAdjust
import com.evmerel.app.init.initFacebook
import com.evmerel.app.init.initFirebase
import com.evmerel.app.init.initInsider
import com.evmerel.app.init.newrelic.NewRelicInitializer
import com.evmerel.remoteconfig.RemoteConfigProvider
import dagger.hilt.android.HiltAndroidApp

/**
 * The current app. The Hilt graph is built on first use; analytics and the beacon scan start from
 * the startup provider (init/startup), the SDKs here.
 */
@HiltAndroidApp
class EvmerelAppKt : Hilt_EvmerelAppKt() {

    override fun onCreate() {
        super.onCreate()
        RemoteConfigProvider.init(this)
        initFirebase()
        initFacebook()
        initAdWord()
        initAdjust()
        initInsider()
        NewRelicInitializer.startDeferredWhenAppIsVisible(this, NEW_RELIC_TOKEN)
    }

    private companion object {
        const val NEW_RELIC_TOKEN = "YOUR_NEW_RELIC_TOKEN"
    }
}
