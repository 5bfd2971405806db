/*
 * Dagger module that declares a subcomponent for injecting SizeChartForProductActivity; naming it
 * in the subcomponents attribute makes its Factory available to the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.productDetail.sizeChart.SizeChartForProductActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects SizeChartForProductActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease.SizeChartForProductActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private ActivityModule_ContributeSizeChartForProductActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface SizeChartForProductActivitySubcomponent extends AndroidInjector<SizeChartForProductActivity> {
    /**
     * Dagger generates the implementation, whose create takes the activity and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SizeChartForProductActivity> {}
  }
}
