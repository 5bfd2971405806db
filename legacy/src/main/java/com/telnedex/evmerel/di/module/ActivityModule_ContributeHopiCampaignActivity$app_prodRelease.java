package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.di.scopes.ActivityScope;
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects HopiCampaignActivity. Its Factory builds one subcomponent for
 * each activity instance passed in.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeHopiCampaignActivity$app_prodRelease.HopiCampaignActivitySubcomponent.class)
public abstract class ActivityModule_ContributeHopiCampaignActivity$app_prodRelease {
  private ActivityModule_ContributeHopiCampaignActivity$app_prodRelease() {}

  @ActivityScope
  @Subcomponent
  public interface HopiCampaignActivitySubcomponent extends AndroidInjector<HopiCampaignActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HopiCampaignActivity> {}
  }
}
