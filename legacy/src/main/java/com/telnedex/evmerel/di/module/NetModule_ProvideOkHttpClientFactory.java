/*
 * Produces an OkHttpClient by combining an OkHttpClient.Builder with an application Context in
 * NetModule.INSTANCE.provideOkHttpClient. Both providers are queried inside get(), builder first
 * and then context, and the result is null-checked before it is returned. The Singleton scope is
 * recorded in the metadata, but this class stores no client, so every direct get() reaches the
 * module again.
 */
package com.telnedex.evmerel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Records that the Context dependency carries Hilt's ApplicationContext qualifier, so the Context
 * bound under that qualifier is the one passed in.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideOkHttpClientFactory(
      Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<Context> contextProvider) {
    this.clientBuilderProvider = clientBuilderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(clientBuilderProvider.get(), contextProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(
      Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<Context> contextProvider) {
    return new NetModule_ProvideOkHttpClientFactory(clientBuilderProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder clientBuilder, Context context) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideOkHttpClient(clientBuilder, context));
  }
}
