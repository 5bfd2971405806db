/*
 * Dagger module that declares a subcomponent for injecting WhichStoreMapActivity; listing it as a
 * subcomponent makes its Factory available to the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects WhichStoreMapActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease.WhichStoreMapActivitySubcomponent.class)
public abstract class ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private ActivityModule_ContributeWhichStoreMapActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface WhichStoreMapActivitySubcomponent extends AndroidInjector<WhichStoreMapActivity> {
    /**
     * Dagger generates the implementation, whose create takes the activity and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WhichStoreMapActivity> {}
  }
}
