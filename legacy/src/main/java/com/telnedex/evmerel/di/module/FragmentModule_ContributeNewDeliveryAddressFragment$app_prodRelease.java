/*
 * Dagger reads the module annotation to add the nested subcomponent to any component that includes
 * this module; the class is abstract, holds no bindings and cannot be instantiated.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.FragmentScope;
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects NewDeliveryAddressFragment. Its Factory builds one subcomponent for
 * each fragment instance passed in.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease.NewDeliveryAddressFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease {
  private FragmentModule_ContributeNewDeliveryAddressFragment$app_prodRelease() {}

  /**
   * Bindings scoped with FragmentScope live as long as one subcomponent, so each injected fragment
   * instance gets its own scoped objects.
   */
  @FragmentScope
  @Subcomponent
  public interface NewDeliveryAddressFragmentSubcomponent extends AndroidInjector<NewDeliveryAddressFragment> {
    /**
     * Dagger generates the implementation; dagger.android passes it the fragment and uses the
     * returned injector to fill that fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewDeliveryAddressFragment> {}
  }
}
