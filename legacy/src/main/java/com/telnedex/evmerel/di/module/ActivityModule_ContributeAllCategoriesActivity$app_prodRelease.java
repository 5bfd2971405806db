/*
 * Makes an activity-scoped subcomponent for AllCategoriesActivity available to any component that
 * installs this module, so each activity instance can have its dependencies injected.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.category.allCategories.AllCategoriesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeAllCategoriesActivity$app_prodRelease.AllCategoriesActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAllCategoriesActivity$app_prodRelease {
  private ActivityModule_ContributeAllCategoriesActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface AllCategoriesActivitySubcomponent extends AndroidInjector<AllCategoriesActivity> {
    /**
     * The Factory takes the activity instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllCategoriesActivity> {}
  }
}
