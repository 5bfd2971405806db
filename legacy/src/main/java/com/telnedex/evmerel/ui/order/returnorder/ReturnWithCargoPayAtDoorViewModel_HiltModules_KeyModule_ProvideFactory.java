/*
 * Supplies the String key that KeyModule.provide() returns for ReturnWithCargoPayAtDoorViewModel,
 * as a Dagger Factory. The KeySet qualifier adds it to Hilt's set of view-model keys.
 */
package com.telnedex.evmerel.ui.order.returnorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReturnWithCargoPayAtDoorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReturnWithCargoPayAtDoorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, created lazily by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, so no null key is added.
    return Preconditions.checkNotNullFromProvides(ReturnWithCargoPayAtDoorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReturnWithCargoPayAtDoorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnWithCargoPayAtDoorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
