/*
 * Registers an injector subcomponent for AddressActivity; a parent component that includes this
 * module can build it through its Factory and inject that activity's members.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.membership.AddressActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeAddressActivity$app_prodRelease.AddressActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAddressActivity$app_prodRelease {
  /**
   * The private constructor keeps the module from being created or extended.
   */
  private ActivityModule_ContributeAddressActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface AddressActivitySubcomponent extends AndroidInjector<AddressActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressActivity> {}
  }
}
