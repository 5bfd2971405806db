/*
 * Supplies the LoggingInterceptor binding by calling providePrettyLogInterceptor on
 * ApplicationModule.INSTANCE. The factory takes no inputs, so create() hands every caller the same
 * factory object.
 */
package com.telnedex.evmerel.di.module;

import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded here only as metadata. This class keeps no result, so each get()
 * reaches the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidePrettyLogInterceptorFactory implements Factory<LoggingInterceptor> {
  @Override
  public LoggingInterceptor get() {
    return providePrettyLogInterceptor();
  }

  public static ApplicationModule_ProvidePrettyLogInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggingInterceptor providePrettyLogInterceptor() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // binding never escapes.
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.providePrettyLogInterceptor());
  }

  /**
   * This holder class is initialized by the JVM once, on the first create() call, which is when
   * INSTANCE is built.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvidePrettyLogInterceptorFactory INSTANCE =
        new ApplicationModule_ProvidePrettyLogInterceptorFactory();
  }
}
