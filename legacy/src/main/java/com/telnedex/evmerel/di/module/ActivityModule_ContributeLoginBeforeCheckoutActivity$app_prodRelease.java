/*
 * Dagger module that declares a subcomponent for injecting LoginBeforeCheckoutActivity; naming it
 * in the module's subcomponents attribute makes its Factory available to the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects LoginBeforeCheckoutActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease.LoginBeforeCheckoutActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private ActivityModule_ContributeLoginBeforeCheckoutActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface LoginBeforeCheckoutActivitySubcomponent extends AndroidInjector<LoginBeforeCheckoutActivity> {
    /**
     * Dagger generates the implementation, whose create takes the activity and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginBeforeCheckoutActivity> {}
  }
}
