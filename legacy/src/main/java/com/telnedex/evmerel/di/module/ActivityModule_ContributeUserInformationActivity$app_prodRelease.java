/*
 * Dagger module that declares a subcomponent for injecting UserInformationActivity; listing it as
 * a subcomponent makes its Factory available to the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.membership.UserInformationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects UserInformationActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeUserInformationActivity$app_prodRelease.UserInformationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeUserInformationActivity$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private ActivityModule_ContributeUserInformationActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface UserInformationActivitySubcomponent extends AndroidInjector<UserInformationActivity> {
    /**
     * Dagger generates the implementation, whose create takes the activity and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInformationActivity> {}
  }
}
