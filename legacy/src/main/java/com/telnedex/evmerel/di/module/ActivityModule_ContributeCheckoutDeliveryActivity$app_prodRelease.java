/*
 * Gives CheckoutDeliveryActivity an activity-scoped injector subcomponent that the parent
 * component can build once this module is installed.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease.CheckoutDeliveryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease {
  /**
   * Never instantiated; the module only carries the subcomponent declaration in its annotation.
   */
  private ActivityModule_ContributeCheckoutDeliveryActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface CheckoutDeliveryActivitySubcomponent extends AndroidInjector<CheckoutDeliveryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutDeliveryActivity> {}
  }
}
