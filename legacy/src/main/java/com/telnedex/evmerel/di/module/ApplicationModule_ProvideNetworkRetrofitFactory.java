/*
 * Supplies a Retrofit built by ApplicationModule.INSTANCE.provideNetworkRetrofit from the
 * OkHttpClient that clientProvider returns. Retrofit is also the input type of the Kt factory
 * providers in this package.
 */
package com.telnedex.evmerel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvideNetworkRetrofitFactory implements Factory<Retrofit> {
  /**
   * The client is resolved on each get() call, not when the factory is created.
   */
  private final Provider<OkHttpClient> clientProvider;

  public ApplicationModule_ProvideNetworkRetrofitFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * No caching: every call fetches a client and obtains a fresh result through the module.
   */
  @Override
  public Retrofit get() {
    return provideNetworkRetrofit(clientProvider.get());
  }

  public static ApplicationModule_ProvideNetworkRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new ApplicationModule_ProvideNetworkRetrofitFactory(clientProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static Retrofit provideNetworkRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNetworkRetrofit(client));
  }
}
