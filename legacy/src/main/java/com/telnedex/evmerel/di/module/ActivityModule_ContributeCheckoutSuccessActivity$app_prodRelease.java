/*
 * Registers the CheckoutSuccessActivity subcomponent with this module; the nested Factory turns
 * the activity instance into an injector for its members.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.checkoutSuccess.CheckoutSuccessActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease.CheckoutSuccessActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease {
  private ActivityModule_ContributeCheckoutSuccessActivity$app_prodRelease() {}

  /**
   * Scoped bindings live as long as this subcomponent, which is tied to one activity.
   */
  @ActivityScope
  @Subcomponent
  public interface CheckoutSuccessActivitySubcomponent extends AndroidInjector<CheckoutSuccessActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutSuccessActivity> {}
  }
}
