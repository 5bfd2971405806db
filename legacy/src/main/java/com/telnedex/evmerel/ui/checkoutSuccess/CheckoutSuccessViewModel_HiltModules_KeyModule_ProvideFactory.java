/*
 * Supplies, as a Dagger Factory of String, the key that marks CheckoutSuccessViewModel in Hilt's
 * view-model key set. Both get() and provide() delegate to KeyModule.provide(), and create()
 * returns the single instance held by a lazily loaded holder class.
 */
package com.telnedex.evmerel.ui.checkoutSuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide() returns null, so the key set never holds a null entry.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutSuccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckoutSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
