/*
 * Gives the fragment component, through @InstallIn(FragmentComponent.class), the method that
 * Hilt_CheckoutDeliveryHomeFragment reaches by casting its component to this type in inject().
 */
package com.telnedex.evmerel.ui.checkoutDelivery.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutDeliveryHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutDeliveryHomeFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members.
   */
  void injectCheckoutDeliveryHomeFragment(CheckoutDeliveryHomeFragment checkoutDeliveryHomeFragment);
}
