/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method fills the
 * injected fields of a DeliveryAddressBottomSheetFragment from that fragment's component.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = DeliveryAddressBottomSheetFragment.class
)
@GeneratedEntryPoint
public interface DeliveryAddressBottomSheetFragment_GeneratedInjector {
  void injectDeliveryAddressBottomSheetFragment(
      DeliveryAddressBottomSheetFragment deliveryAddressBottomSheetFragment);
}
