/*
 * Creates CheckoutStoreViewModel for Dagger. The view model takes no dependencies, so the factory
 * holds no state, and create() returns one shared instance whose get() builds a new view model on
 * each call.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutStoreViewModel_Factory implements Factory<CheckoutStoreViewModel> {
  @Override
  public CheckoutStoreViewModel get() {
    return newInstance();
  }

  public static CheckoutStoreViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutStoreViewModel newInstance() {
    return new CheckoutStoreViewModel();
  }

  private static final class InstanceHolder {
    private static final CheckoutStoreViewModel_Factory INSTANCE = new CheckoutStoreViewModel_Factory();
  }
}
