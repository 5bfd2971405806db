/*
 * Provides one shared ScreenRenderMonitor built around the Firebase-backed tracker that
 * PerformanceModule binds.
 */
package com.evmerel.analytics.performance

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ScreenPerfModule {
    @Provides
    @Singleton
    fun provideScreenRenderMonitor(performanceTracker: PerformanceTracker): ScreenRenderMonitor =
        ScreenRenderMonitor(performanceTracker)
}
