/*
 * Lets Dagger build a HomeService on demand: on each get it reads the named Retrofit from its
 * provider and passes it to HomeServiceModule's object instance.
 */
package com.evmerel.now;

import com.evmerel.now.homedomain.HomeService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The empty ScopeMetadata marks the binding as unscoped, and the qualifier metadata records the
 * Named annotation on its Retrofit parameter.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HomeServiceModule_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeServiceModule_ProvideHomeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    return provideHomeService(retrofitProvider.get());
  }

  public static HomeServiceModule_ProvideHomeServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new HomeServiceModule_ProvideHomeServiceFactory(retrofitProvider);
  }

  public static HomeService provideHomeService(Retrofit retrofit) {
    // A null result fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(HomeServiceModule.INSTANCE.provideHomeService(retrofit));
  }
}
