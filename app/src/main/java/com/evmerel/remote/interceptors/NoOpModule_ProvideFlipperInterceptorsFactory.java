/*
 * Dagger factory for the Flipper interceptor set. get and the static provideFlipperInterceptors
 * both call NoOpModule's provider and check its result for null. create returns one shared
 * instance.
 */
package com.evmerel.remote.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;
import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NoOpModule_ProvideFlipperInterceptorsFactory implements Factory<Set<Interceptor>> {

  @Override
  public Set<Interceptor> get() {
    return provideFlipperInterceptors();
  }

  public static NoOpModule_ProvideFlipperInterceptorsFactory create() {
    // InstanceHolder is loaded on first use, so the shared factory is built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static Set<Interceptor> provideFlipperInterceptors() {
    // checkNotNullFromProvides throws if the provider returns null. Here the provider returns an
    // empty set.
    return Preconditions.checkNotNullFromProvides(NoOpModule.INSTANCE.provideFlipperInterceptors());
  }

  private static final class InstanceHolder {
    private static final NoOpModule_ProvideFlipperInterceptorsFactory INSTANCE = new NoOpModule_ProvideFlipperInterceptorsFactory();
  }
}
