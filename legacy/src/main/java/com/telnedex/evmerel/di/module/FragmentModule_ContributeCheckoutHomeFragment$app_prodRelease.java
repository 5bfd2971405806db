/*
 * Dagger module that declares a subcomponent for injecting CheckoutDeliveryHomeFragment; listing
 * it as a subcomponent makes its Factory available to the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.checkoutDelivery.home.CheckoutDeliveryHomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects CheckoutDeliveryHomeFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease.CheckoutDeliveryHomeFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private FragmentModule_ContributeCheckoutHomeFragment$app_prodRelease() {}

  @FragmentScope
  @Subcomponent
  public interface CheckoutDeliveryHomeFragmentSubcomponent extends AndroidInjector<CheckoutDeliveryHomeFragment> {
    /**
     * Dagger generates the implementation, whose create takes the fragment instance and returns
     * its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutDeliveryHomeFragment> {}
  }
}
