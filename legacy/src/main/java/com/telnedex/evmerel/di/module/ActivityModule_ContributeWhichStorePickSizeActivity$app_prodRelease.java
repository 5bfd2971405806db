/*
 * Dagger module that declares a subcomponent for injecting WhichStorePickSizeActivity; listing it
 * as a subcomponent makes its Factory available to the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects WhichStorePickSizeActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease.WhichStorePickSizeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private ActivityModule_ContributeWhichStorePickSizeActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface WhichStorePickSizeActivitySubcomponent extends AndroidInjector<WhichStorePickSizeActivity> {
    /**
     * Dagger generates the implementation, whose create takes the activity instance and returns
     * its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WhichStorePickSizeActivity> {}
  }
}
