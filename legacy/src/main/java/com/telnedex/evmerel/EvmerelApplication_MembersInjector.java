/*
 * Assigns EvmerelApplication's three injected fields. create or the constructor only keeps the
 * providers. injectMembers takes one value from each provider and passes it to the static setter
 * for that field. Each setter writes the field directly, so it can also be called on its own.
 * EvmerelApplication.onCreate reads initializers and okHttpClient only after super.onCreate, and
 * by then Hilt_EvmerelApplication has already run injection.
 */
package com.telnedex.evmerel;

import com.telnedex.evmerel.utils.Initializer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Fills EvmerelApplication's injected fields from three providers, asked again on each
 * injectMembers call.
 */
@DaggerGenerated
public final class EvmerelApplication_MembersInjector implements MembersInjector<EvmerelApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Set<Initializer>> initializersProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public EvmerelApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Set<Initializer>> initializersProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.initializersProvider = initializersProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Nothing is resolved here: each provider is only asked for its value when injectMembers runs.
   */
  public static MembersInjector<EvmerelApplication> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Set<Initializer>> initializersProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new EvmerelApplication_MembersInjector(androidInjectorProvider, initializersProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(EvmerelApplication instance) {
    // The fields are set in declaration order. Calling this a second time replaces each field with
    // whatever its provider returns then.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInitializers(instance, initializersProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * The annotation names the one field this setter fills. Because the Kotlin property is lateinit,
   * its backing field is visible from Java and can be assigned here.
   */
  @InjectedFieldSignature("com.telnedex.evmerel.EvmerelApplication.androidInjector")
  public static void injectAndroidInjector(EvmerelApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.telnedex.evmerel.EvmerelApplication.initializers")
  public static void injectInitializers(EvmerelApplication instance, Set<Initializer> initializers) {
    instance.initializers = initializers;
  }

  @InjectedFieldSignature("com.telnedex.evmerel.EvmerelApplication.okHttpClient")
  public static void injectOkHttpClient(EvmerelApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
