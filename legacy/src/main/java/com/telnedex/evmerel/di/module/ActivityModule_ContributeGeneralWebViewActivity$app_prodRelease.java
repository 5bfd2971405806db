/*
 * Adds an activity-scoped injector subcomponent for GeneralWebViewActivity to whichever component
 * installs this module.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease.GeneralWebViewActivitySubcomponent.class)
public abstract class ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease {
  private ActivityModule_ContributeGeneralWebViewActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface GeneralWebViewActivitySubcomponent extends AndroidInjector<GeneralWebViewActivity> {
    /**
     * Given the activity, this factory creates the subcomponent whose inject call fills that
     * activity's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeneralWebViewActivity> {}
  }
}
