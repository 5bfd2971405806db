/*
 * Entry point on the activity component. Hilt_GiftCardActivity casts its generated component to
 * this interface to inject GiftCardActivity.
 */
package com.telnedex.evmerel.ui.basketGiftCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement links this interface to GiftCardActivity during Hilt processing.
 */
@OriginatingElement(
    topLevelClass = GiftCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GiftCardActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members.
   */
  void injectGiftCardActivity(GiftCardActivity giftCardActivity);
}
