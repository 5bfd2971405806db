/*
 * Supplies ScreenRenderMonitor to the injector. When get runs, it pulls a PerformanceTracker from
 * its provider and passes it to ScreenPerfModule's provides method.
 */
package com.evmerel.analytics.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ScreenPerfModule_ProvideScreenRenderMonitorFactory implements Factory<ScreenRenderMonitor> {
  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public ScreenPerfModule_ProvideScreenRenderMonitorFactory(
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public ScreenRenderMonitor get() {
    // Each call builds a new monitor, because this class keeps no instance itself.
    return provideScreenRenderMonitor(performanceTrackerProvider.get());
  }

  /**
   * Static entry point for wiring, equivalent to the constructor.
   */
  public static ScreenPerfModule_ProvideScreenRenderMonitorFactory create(
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new ScreenPerfModule_ProvideScreenRenderMonitorFactory(performanceTrackerProvider);
  }

  public static ScreenRenderMonitor provideScreenRenderMonitor(
      PerformanceTracker performanceTracker) {
    // A null from the provides method throws here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(
        ScreenPerfModule.INSTANCE.provideScreenRenderMonitor(performanceTracker));
  }
}
