/*
 * Declares the Hilt entry point, installed in the activity component, that injects dependencies
 * into a NowHopiCampaignActivity through injectNowHopiCampaignActivity.
 */
package com.telnedex.evmerel.now.ui.basket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NowHopiCampaignActivity.class
)
public interface NowHopiCampaignActivity_GeneratedInjector {
  void injectNowHopiCampaignActivity(NowHopiCampaignActivity activity);
}
