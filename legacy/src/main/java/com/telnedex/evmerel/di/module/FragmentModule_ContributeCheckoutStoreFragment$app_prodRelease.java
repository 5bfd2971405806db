/*
 * Dagger module that declares a subcomponent for injecting CheckoutDeliveryStoreFragment; listing
 * it as a subcomponent makes its Factory available to the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutDeliveryStoreFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects CheckoutDeliveryStoreFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease.CheckoutDeliveryStoreFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private FragmentModule_ContributeCheckoutStoreFragment$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface CheckoutDeliveryStoreFragmentSubcomponent extends AndroidInjector<CheckoutDeliveryStoreFragment> {
    /**
     * Dagger generates the implementation, whose create takes the fragment instance and returns
     * its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutDeliveryStoreFragment> {}
  }
}
