package com.telnedex.evmerel;

import com.telnedex.evmerel.utils.Initializer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.util.Set;

import javax.inject.Provider;

/**
 * Fills EvmerelApplication's injected fields from two providers, asked again on each
 * injectMembers call.
 */
@DaggerGenerated
public final class EvmerelApplication_MembersInjector implements MembersInjector<EvmerelApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Set<Initializer>> initializersProvider;

  public EvmerelApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Set<Initializer>> initializersProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.initializersProvider = initializersProvider;
  }

  public static MembersInjector<EvmerelApplication> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Set<Initializer>> initializersProvider) {
    return new EvmerelApplication_MembersInjector(androidInjectorProvider, initializersProvider);
  }

  @Override
  public void injectMembers(EvmerelApplication instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInitializers(instance, initializersProvider.get());
  }

  @InjectedFieldSignature("com.telnedex.evmerel.EvmerelApplication.androidInjector")
  public static void injectAndroidInjector(EvmerelApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.telnedex.evmerel.EvmerelApplication.initializers")
  public static void injectInitializers(EvmerelApplication instance, Set<Initializer> initializers) {
    instance.initializers = initializers;
  }
}
