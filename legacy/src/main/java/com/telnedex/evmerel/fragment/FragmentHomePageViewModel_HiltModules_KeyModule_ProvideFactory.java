/*
 * Supplies the String key that registers FragmentHomePageViewModel in Hilt's view-model key set,
 * which the qualifier names. get and provide both delegate to
 * FragmentHomePageViewModel_HiltModules.KeyModule.provide, and create returns one shared factory.
 */
package com.telnedex.evmerel.fragment;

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
public final class FragmentHomePageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FragmentHomePageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // always get a non-null key.
    return Preconditions.checkNotNullFromProvides(FragmentHomePageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FragmentHomePageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FragmentHomePageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
