/*
 * Supplies, through Dagger's Factory interface, the String key for WhichStorePickSizeViewModel
 * from its Hilt KeyModule, tagged for Hilt's view-model key set; get() and provide() return the
 * same value.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore;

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
public final class WhichStorePickSizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhichStorePickSizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so no null key is ever provided.
    return Preconditions.checkNotNullFromProvides(WhichStorePickSizeViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class builds the single stateless instance lazily and thread-safely on first create().
  private static final class InstanceHolder {
    private static final WhichStorePickSizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhichStorePickSizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
