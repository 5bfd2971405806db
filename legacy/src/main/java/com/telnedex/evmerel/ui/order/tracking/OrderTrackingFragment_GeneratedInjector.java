/*
 * Entry point in the Hilt FragmentComponent: the fragment's component is cast to this interface,
 * and its one method injects the fields of an OrderTrackingFragment.
 */
package com.telnedex.evmerel.ui.order.tracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderTrackingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderTrackingFragment_GeneratedInjector {
  void injectOrderTrackingFragment(OrderTrackingFragment orderTrackingFragment);
}
