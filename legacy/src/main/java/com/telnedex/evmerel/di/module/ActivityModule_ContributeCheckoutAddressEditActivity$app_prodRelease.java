/*
 * Declares an injector subcomponent for CheckoutAddressEditActivity and registers it on the
 * module, so a component installing the module can create one for an activity and inject it.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease.CheckoutAddressEditActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease {
  private ActivityModule_ContributeCheckoutAddressEditActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface CheckoutAddressEditActivitySubcomponent extends AndroidInjector<CheckoutAddressEditActivity> {
    /**
     * Dagger builds the subcomponent from the activity instance passed to this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutAddressEditActivity> {}
  }
}
