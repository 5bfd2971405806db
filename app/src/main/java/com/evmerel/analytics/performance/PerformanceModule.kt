/*
 * Binds PerformanceTracker to FirebasePerformanceTracker, so injecting the interface yields the
 * one shared Firebase-backed instance.
 */
package com.evmerel.analytics.performance

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PerformanceModule {
    @Binds
    @Singleton
    abstract fun bindPerformanceTracker(tracker: FirebasePerformanceTracker): PerformanceTracker
}
