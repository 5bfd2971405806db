/*
 * Supplies, as a non-null string, the key from WhichStoreListViewModel_HiltModules.KeyModule that
 * Hilt's view-model key set uses to mark WhichStoreListViewModel as Hilt-provided.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore.storeList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class WhichStoreListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhichStoreListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null, so a missing key fails here
    // rather than later in view-model lookup.
    return Preconditions.checkNotNullFromProvides(WhichStoreListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded by create, so every caller shares this instance.
     */
    private static final WhichStoreListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhichStoreListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
