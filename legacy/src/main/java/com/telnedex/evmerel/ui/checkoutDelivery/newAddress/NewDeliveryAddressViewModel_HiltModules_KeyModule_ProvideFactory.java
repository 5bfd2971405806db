/*
 * Supplies, as a Dagger Factory of String, the key that marks NewDeliveryAddressViewModel in
 * Hilt's view-model key set. Both get() and provide() defer to KeyModule.provide(), and create()
 * returns one shared instance held in a lazily loaded holder class.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide() yields null, so a null key never reaches the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewDeliveryAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewDeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
