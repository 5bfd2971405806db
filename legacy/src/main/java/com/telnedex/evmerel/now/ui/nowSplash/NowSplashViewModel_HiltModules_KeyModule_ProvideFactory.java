/*
 * Provides the String key that Hilt's view model map, marked by the HiltViewModelMap.KeySet
 * qualifier, uses for NowSplashViewModel. get forwards to provide, which reads
 * NowSplashViewModel_HiltModules.KeyModule and rejects a null result.
 */
package com.telnedex.evmerel.now.ui.nowSplash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowSplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowSplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates INSTANCE on its first use, so every create call returns the same
    // stateless object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NowSplashViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowSplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowSplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
