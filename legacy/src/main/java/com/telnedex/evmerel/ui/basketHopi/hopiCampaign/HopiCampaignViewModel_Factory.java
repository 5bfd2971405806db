/*
 * Supplies HopiCampaignViewModel for injection: create() returns one shared factory, and get() and
 * newInstance() each build a fresh view model with its no-argument constructor.
 */
package com.telnedex.evmerel.ui.basketHopi.hopiCampaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HopiCampaignViewModel_Factory implements Factory<HopiCampaignViewModel> {
  @Override
  public HopiCampaignViewModel get() {
    return newInstance();
  }

  public static HopiCampaignViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HopiCampaignViewModel newInstance() {
    return new HopiCampaignViewModel();
  }

  /**
   * Lazy holder: the shared factory is built when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final HopiCampaignViewModel_Factory INSTANCE = new HopiCampaignViewModel_Factory();
  }
}
