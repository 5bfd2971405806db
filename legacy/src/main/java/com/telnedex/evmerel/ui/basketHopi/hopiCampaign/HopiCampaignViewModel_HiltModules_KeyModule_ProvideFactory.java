/*
 * Provides the String that HopiCampaignViewModel_HiltModules.KeyModule.provide() returns,
 * qualified as a HiltViewModelMap.KeySet entry so the view model is registered as injectable.
 * get() and provide() both delegate to that module method, and create() returns one shared
 * instance.
 */
package com.telnedex.evmerel.ui.basketHopi.hopiCampaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HopiCampaignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HopiCampaignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(HopiCampaignViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HopiCampaignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HopiCampaignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
