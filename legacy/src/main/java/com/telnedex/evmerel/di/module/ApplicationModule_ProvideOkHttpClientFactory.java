/*
 * Assembles an OkHttpClient.Builder, not a finished client, from six injected inputs: a context,
 * two logging interceptors, a FirebaseRemoteConfig instance, a set of network interceptors and a
 * timeout value. get() resolves every provider in constructor order and forwards the values to
 * ApplicationModule.INSTANCE.provideOkHttpClient, whose result must be non-null. Because a builder
 * is returned, whoever receives it can still add settings before calling build().
 */
package com.telnedex.evmerel.di.module;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The qualifier metadata lists ApplicationContext and Named, so the context input is the
 * application-scoped one and at least one input is chosen by name.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<Context> contextProvider;

  private final Provider<LoggingInterceptor> prettyLogInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  // Supplies the whole set at once, and an empty set is forwarded unchanged.
  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  // Boxed Integer here but int in provideOkHttpClient, so a null from this provider would throw
  // NullPointerException on unboxing in get().
  private final Provider<Integer> timeoutIntervalProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<LoggingInterceptor> prettyLogInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<Integer> timeoutIntervalProvider) {
    this.contextProvider = contextProvider;
    this.prettyLogInterceptorProvider = prettyLogInterceptorProvider;
    this.loggingProvider = loggingProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.timeoutIntervalProvider = timeoutIntervalProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each provider is called once per get(), left to right, so a provider that creates new
    // objects yields new interceptors for each builder.
    return provideOkHttpClient(contextProvider.get(), prettyLogInterceptorProvider.get(), loggingProvider.get(), remoteConfigProvider.get(), networkInterceptorsProvider.get(), timeoutIntervalProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(
      Provider<Context> contextProvider,
      Provider<LoggingInterceptor> prettyLogInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<Integer> timeoutIntervalProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(contextProvider, prettyLogInterceptorProvider, loggingProvider, remoteConfigProvider, networkInterceptorsProvider, timeoutIntervalProvider);
  }

  // A direct call with ready values skips the providers. timeoutInterval is forwarded unchanged,
  // and a null builder from the module makes checkNotNullFromProvides throw.
  public static OkHttpClient.Builder provideOkHttpClient(Context context,
      LoggingInterceptor prettyLogInterceptor, HttpLoggingInterceptor logging,
      FirebaseRemoteConfig remoteConfig, Set<Interceptor> networkInterceptors,
      int timeoutInterval) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideOkHttpClient(context, prettyLogInterceptor, logging, remoteConfig, networkInterceptors, timeoutInterval));
  }
}
