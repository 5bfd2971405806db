/*
 * Supplies, through Dagger's Factory interface, the String key for the how-to-wear view model from
 * its Hilt KeyModule, tagged for Hilt's view-model key set; get() and provide() return the same
 * value.
 */
package com.telnedex.evmerel.ui.productDetail.howToWearProduct;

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
    "rawtypes"
})
public final class HowToWearProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HowToWearProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // key set.
    return Preconditions.checkNotNullFromProvides(HowToWearProductDetailViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class builds the single stateless instance lazily and thread-safely on first create().
  private static final class InstanceHolder {
    private static final HowToWearProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HowToWearProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
