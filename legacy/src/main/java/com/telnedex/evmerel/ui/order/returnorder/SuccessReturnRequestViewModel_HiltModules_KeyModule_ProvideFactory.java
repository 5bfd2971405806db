/*
 * Supplies the String key that KeyModule.provide() returns for SuccessReturnRequestViewModel, as a
 * Dagger Factory. The KeySet qualifier places the key into Hilt's view-model key set.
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
public final class SuccessReturnRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuccessReturnRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(SuccessReturnRequestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuccessReturnRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessReturnRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
