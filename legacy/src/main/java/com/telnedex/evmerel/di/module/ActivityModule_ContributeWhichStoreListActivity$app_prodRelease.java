/*
 * Dagger module that declares a subcomponent for injecting WhichStoreListActivity; listing it as a
 * subcomponent makes its Factory available to the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects WhichStoreListActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeWhichStoreListActivity$app_prodRelease.WhichStoreListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeWhichStoreListActivity$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private ActivityModule_ContributeWhichStoreListActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface WhichStoreListActivitySubcomponent extends AndroidInjector<WhichStoreListActivity> {
    /**
     * Dagger generates the implementation, whose create takes the activity and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WhichStoreListActivity> {}
  }
}
