/*
 * Builds ProductDetailCampaignsListViewModel, which takes no dependencies. get() delegates to
 * newInstance(), so every call yields a new ViewModel, while create() always hands back the same
 * factory object.
 */
package com.telnedex.evmerel.ui.productDetail.campaignsList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailCampaignsListViewModel_Factory implements Factory<ProductDetailCampaignsListViewModel> {
  @Override
  public ProductDetailCampaignsListViewModel get() {
    return newInstance();
  }

  public static ProductDetailCampaignsListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDetailCampaignsListViewModel newInstance() {
    return new ProductDetailCampaignsListViewModel();
  }

  // Holder idiom: INSTANCE is built on the first call to create(), and class initialization makes
  // that thread-safe without a lock.
  private static final class InstanceHolder {
    private static final ProductDetailCampaignsListViewModel_Factory INSTANCE = new ProductDetailCampaignsListViewModel_Factory();
  }
}
