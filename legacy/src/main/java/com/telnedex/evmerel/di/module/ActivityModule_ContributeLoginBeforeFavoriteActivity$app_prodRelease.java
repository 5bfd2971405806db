/*
 * Dagger module that declares a subcomponent for injecting LoginBeforeFavoriteActivity; naming it
 * in the subcomponents attribute makes its Factory available to the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects LoginBeforeFavoriteActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease.LoginBeforeFavoriteActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private ActivityModule_ContributeLoginBeforeFavoriteActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface LoginBeforeFavoriteActivitySubcomponent extends AndroidInjector<LoginBeforeFavoriteActivity> {
    /**
     * Dagger generates the implementation, whose create takes the activity and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginBeforeFavoriteActivity> {}
  }
}
