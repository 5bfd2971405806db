/*
 * Declares the injection method that the activity component takes on through
 * @InstallIn(ActivityComponent.class), which lets Hilt_CheckoutAddressEditActivity cast its
 * component to this interface and inject.
 */
package com.telnedex.evmerel.ui.checkoutAddressEdit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutAddressEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckoutAddressEditActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members.
   */
  void injectCheckoutAddressEditActivity(CheckoutAddressEditActivity checkoutAddressEditActivity);
}
