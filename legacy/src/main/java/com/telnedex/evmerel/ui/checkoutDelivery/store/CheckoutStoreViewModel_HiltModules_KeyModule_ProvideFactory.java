/*
 * Supplies, as a Dagger Factory of String, the key that marks CheckoutStoreViewModel in Hilt's
 * view-model key set. Both get() and provide() delegate to KeyModule.provide(), and create() hands
 * back a single instance kept in a lazily loaded holder class.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with an exception when KeyModule.provide() returns null rather than passing null on as
   * the key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutStoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckoutStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
