/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * CheckoutDeliveryStoreFragment has its fields injected from that component.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.store;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = CheckoutDeliveryStoreFragment.class
)
@GeneratedEntryPoint
public interface CheckoutDeliveryStoreFragment_GeneratedInjector {
  void injectCheckoutDeliveryStoreFragment(
      CheckoutDeliveryStoreFragment checkoutDeliveryStoreFragment);
}
