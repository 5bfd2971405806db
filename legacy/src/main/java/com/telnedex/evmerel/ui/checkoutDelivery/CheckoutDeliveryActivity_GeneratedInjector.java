/*
 * Names the method the activity component implements because of
 * @InstallIn(ActivityComponent.class); Hilt_CheckoutDeliveryActivity casts its component to this
 * type to inject CheckoutDeliveryActivity.
 */
package com.telnedex.evmerel.ui.checkoutDelivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutDeliveryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckoutDeliveryActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members.
   */
  void injectCheckoutDeliveryActivity(CheckoutDeliveryActivity checkoutDeliveryActivity);
}
