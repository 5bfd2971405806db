/*
 * Dagger module that declares a subcomponent for injecting ManuelBarcodeSearchActivity; naming it
 * in the subcomponents attribute makes its Factory available to the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.manuelbarcodesearch.ManuelBarcodeSearchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects ManuelBarcodeSearchActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease.ManuelBarcodeSearchActivitySubcomponent.class)
public abstract class ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private ActivityModule_ContributeManuelBarcodeSearchActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface ManuelBarcodeSearchActivitySubcomponent extends AndroidInjector<ManuelBarcodeSearchActivity> {
    /**
     * Dagger generates the implementation, whose create takes the activity and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManuelBarcodeSearchActivity> {}
  }
}
