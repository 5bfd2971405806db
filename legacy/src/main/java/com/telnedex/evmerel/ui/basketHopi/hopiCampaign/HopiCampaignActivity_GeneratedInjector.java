/*
 * Entry point on the activity component; Hilt_HopiCampaignActivity casts its component to this
 * interface and calls injectHopiCampaignActivity to fill the activity's injected members.
 */
package com.telnedex.evmerel.ui.basketHopi.hopiCampaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HopiCampaignActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HopiCampaignActivity_GeneratedInjector {
  void injectHopiCampaignActivity(HopiCampaignActivity hopiCampaignActivity);
}
