/*
 * Supplies the String under which Hilt's view model map, marked by the HiltViewModelMap.KeySet
 * qualifier, registers NowSearchViewModel. provide reads the key from
 * NowSearchViewModel_HiltModules.KeyModule, and get forwards to it; the factory has no fields, so
 * callers share one instance.
 */
package com.telnedex.evmerel.now.ui.nowMain.search;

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
public final class NowSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key module returns null, so a null key never reaches
    // the map.
    return Preconditions.checkNotNullFromProvides(NowSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
