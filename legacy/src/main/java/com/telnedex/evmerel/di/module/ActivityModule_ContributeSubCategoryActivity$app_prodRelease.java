package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects SubCategoryNewActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeSubCategoryActivity$app_prodRelease.SubCategoryNewActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSubCategoryActivity$app_prodRelease {
  private ActivityModule_ContributeSubCategoryActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface SubCategoryNewActivitySubcomponent extends AndroidInjector<SubCategoryNewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubCategoryNewActivity> {}
  }
}
