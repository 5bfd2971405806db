package com.evmerel.app.init.startup

import android.content.Context
import androidx.startup.Initializer
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.dispatchers.meta.MetaDispatcher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Started by the startup provider before the first activity: registers the analytics dispatchers
 * (Firebase and Insider by init, Meta from the Hilt graph).
 */
class AnalyticsInitializer : Initializer<Unit> {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AnalyticsInitializerEntryPoint {
        fun metaDispatcher(): MetaDispatcher
    }

    override fun create(context: Context) {
        val entryPoint = EntryPointAccessors.fromApplication(context, AnalyticsInitializerEntryPoint::class.java)
        val analytics = EvmerelAnalyticsProvider.evmerelAnalytics
        analytics.init(context, debugMode = false)
        analytics.addDispatcher(context, AnalyticsTarget.META, entryPoint.metaDispatcher())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
