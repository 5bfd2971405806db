/*
 * Configures in-store point-of-interest analysis for the user in the singleton UserSession, which
 * it reads through a Hilt entry point because startup initializers are not injected. It runs
 * before the first activity, after AnalyticsInitializer.
 */
package com.evmerel.app.init.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.evmerel.app.init.initPoiAnalysisConfig
import com.evmerel.session.prefs.usecase.UserSession
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/** Started by the startup provider: configures the in-store beacon scan for the current user. */
class PoiAnalysisInitializer : Initializer<Unit> {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PoiAnalysisEntryPoint {
        fun userSession(): UserSession
    }

    override fun create(context: Context) {
        val entryPoint = EntryPointAccessors.fromApplication(context, PoiAnalysisEntryPoint::class.java)
        // The application context is cast to Application because initPoiAnalysisConfig takes an
        // Application rather than a Context.
        initPoiAnalysisConfig(entryPoint.userSession(), context.applicationContext as Application)
    }

    /**
     * Naming AnalyticsInitializer here makes the startup library run it first, so analytics is
     * already set up when this config is applied.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(AnalyticsInitializer::class.java)
}
