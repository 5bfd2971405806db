/*
 * Supplies the subcomponent that injects CheckoutActivity; installing this module lets the parent
 * component create it through the nested Factory.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.checkout.CheckoutActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeCheckoutActivity$app_prodRelease.CheckoutActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCheckoutActivity$app_prodRelease {
  private ActivityModule_ContributeCheckoutActivity$app_prodRelease() {}

  /**
   * Bindings marked ActivityScope are shared within one such subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface CheckoutActivitySubcomponent extends AndroidInjector<CheckoutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutActivity> {}
  }
}
