/*
 * Supplies the HttpLoggingInterceptor binding through ApplicationModule.INSTANCE.providesLogging.
 * It uses one shared factory object, since nothing is injected into it.
 */
package com.telnedex.evmerel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesLoggingFactory
    implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return providesLogging();
  }

  public static ApplicationModule_ProvidesLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static form lets callers obtain the interceptor without a factory instance. A null result
   * throws NullPointerException.
   */
  public static HttpLoggingInterceptor providesLogging() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providesLogging());
  }

  /**
   * The JVM initializes this holder once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvidesLoggingFactory INSTANCE =
        new ApplicationModule_ProvidesLoggingFactory();
  }
}
