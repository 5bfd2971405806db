/*
 * Declares the call that injects ProductDetailCampaignsListActivity, installed in the activity
 * component; Hilt_ProductDetailCampaignsListActivity.inject() casts its component to this
 * interface and passes in the activity.
 */
package com.telnedex.evmerel.ui.productDetail.campaignsList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductDetailCampaignsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductDetailCampaignsListActivity_GeneratedInjector {
  void injectProductDetailCampaignsListActivity(
      ProductDetailCampaignsListActivity productDetailCampaignsListActivity);
}
