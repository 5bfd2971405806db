/*
 * Yields a Retrofit.Builder, not a built Retrofit, made by NetModule.INSTANCE.provideRetrofit from
 * a Gson and an OkHttpClient. get() resolves Gson first, then the client, and passes both on. A
 * null builder from the module causes a NullPointerException. With no scope recorded and no result
 * stored here, each get() asks the module for a builder again.
 */
package com.telnedex.evmerel.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  // The Gson and client providers are resolved on each get() call, in that order, and never at
  // construction.
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofit(gsonProvider.get(), clientProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideRetrofitFactory(gsonProvider, clientProvider);
  }

  public static Retrofit.Builder provideRetrofit(Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideRetrofit(gson, client));
  }
}
