/*
 * Dagger module that declares a subcomponent for injecting ProductDetailNewActivity; listing it as
 * a subcomponent makes its Factory available to the parent component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects ProductDetailNewActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeProductDetailActivity$app_prodRelease.ProductDetailNewActivitySubcomponent.class)
public abstract class ActivityModule_ContributeProductDetailActivity$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations.
   */
  private ActivityModule_ContributeProductDetailActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface ProductDetailNewActivitySubcomponent extends AndroidInjector<ProductDetailNewActivity> {
    /**
     * Dagger generates the implementation, whose create takes the activity and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailNewActivity> {}
  }
}
