/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the members of
 * an OrderReturnFragment passed to it.
 */
package com.telnedex.evmerel.ui.order.returnorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderReturnFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderReturnFragment_GeneratedInjector {
  void injectOrderReturnFragment(OrderReturnFragment orderReturnFragment);
}
