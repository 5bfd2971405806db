/*
 * Dagger module that declares a subcomponent for injecting ProductDetailCampaignsListActivity;
 * naming it in the module's subcomponents attribute makes its Factory available to the parent
 * component.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects ProductDetailCampaignsListActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease.ProductDetailCampaignsListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease {
  /**
   * Private so the module is never instantiated; it only carries annotations for Dagger.
   */
  private ActivityModule_ContributeProductDetailCampaignListActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface ProductDetailCampaignsListActivitySubcomponent extends AndroidInjector<ProductDetailCampaignsListActivity> {
    /**
     * Dagger generates the implementation, whose create takes the activity and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailCampaignsListActivity> {}
  }
}
