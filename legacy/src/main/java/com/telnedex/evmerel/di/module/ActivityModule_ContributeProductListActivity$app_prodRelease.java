package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.productList.ProductListNewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects ProductListNewActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeProductListActivity$app_prodRelease.ProductListNewActivitySubcomponent.class)
public abstract class ActivityModule_ContributeProductListActivity$app_prodRelease {
  private ActivityModule_ContributeProductListActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface ProductListNewActivitySubcomponent extends AndroidInjector<ProductListNewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductListNewActivity> {}
  }
}
