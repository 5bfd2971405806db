/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * NewDeliveryAddressFragment receives its field injections from that component.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = NewDeliveryAddressFragment.class
)
@GeneratedEntryPoint
public interface NewDeliveryAddressFragment_GeneratedInjector {
  void injectNewDeliveryAddressFragment(NewDeliveryAddressFragment newDeliveryAddressFragment);
}
