/*
 * Supplies the key string for ProductDetailCampaignsListViewModel, taken from
 * ProductDetailCampaignsListViewModel_HiltModules.KeyModule.provide() and bound under the
 * HiltViewModelMap.KeySet qualifier. That key set is what Hilt's ViewModel factory checks to
 * decide which ViewModels it builds. create() returns one shared instance, and get() simply calls
 * provide().
 */
package com.telnedex.evmerel.ui.productDetail.campaignsList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailCampaignsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailCampaignsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ProductDetailCampaignsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductDetailCampaignsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailCampaignsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
