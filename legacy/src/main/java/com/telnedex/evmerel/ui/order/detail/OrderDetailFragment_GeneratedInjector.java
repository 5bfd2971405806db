/*
 * Hilt entry point, installed in the fragment component, with one method that injects dependencies
 * into an OrderDetailFragment. The component implements it.
 */
package com.telnedex.evmerel.ui.order.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OrderDetailFragment.class
)
@GeneratedEntryPoint
public interface OrderDetailFragment_GeneratedInjector {
  void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);
}
