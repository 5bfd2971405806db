/*
 * Dagger module that declares a subcomponent for injecting SubCategoryChildrenActivity; naming it
 * in the subcomponents attribute makes its Factory available to the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.subCategory.subCategoryChildren.SubCategoryChildrenActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects SubCategoryChildrenActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease.SubCategoryChildrenActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private ActivityModule_ContributeSubCategoryChildrenActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface SubCategoryChildrenActivitySubcomponent extends AndroidInjector<SubCategoryChildrenActivity> {
    /**
     * Dagger generates the implementation, whose create takes the activity and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubCategoryChildrenActivity> {}
  }
}
