/*
 * Provides the String under which Hilt's view model map, marked by the HiltViewModelMap.KeySet
 * qualifier, registers NowProductDetailViewModel. provide reads
 * NowProductDetailViewModel_HiltModules.KeyModule, and get forwards to it; the stateless factory
 * is shared through InstanceHolder.
 */
package com.telnedex.evmerel.now.ui.productDetail;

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
public final class NowProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key module returns null, so a missing key fails at
    // lookup rather than later.
    return Preconditions.checkNotNullFromProvides(NowProductDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
