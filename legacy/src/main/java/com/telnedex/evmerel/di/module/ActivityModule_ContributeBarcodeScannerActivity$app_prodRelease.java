/*
 * Declares the BarcodeScannerActivity subcomponent and lists it in the module's subcomponents, so
 * the installing component can create it.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.search.BarcodeScannerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease.BarcodeScannerActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease {
  private ActivityModule_ContributeBarcodeScannerActivity$app_prodRelease() {}

  /**
   * ActivityScope ties scoped bindings to one subcomponent, and so to a single injected activity.
   */
  @ActivityScope
  @Subcomponent
  public interface BarcodeScannerActivitySubcomponent extends AndroidInjector<BarcodeScannerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeScannerActivity> {}
  }
}
