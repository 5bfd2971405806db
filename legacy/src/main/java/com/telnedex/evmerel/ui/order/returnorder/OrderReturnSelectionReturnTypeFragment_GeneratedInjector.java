/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * OrderReturnSelectionReturnTypeFragment instance has its members injected when it passes itself
 * in.
 */
package com.telnedex.evmerel.ui.order.returnorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderReturnSelectionReturnTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderReturnSelectionReturnTypeFragment_GeneratedInjector {
  void injectOrderReturnSelectionReturnTypeFragment(
      OrderReturnSelectionReturnTypeFragment orderReturnSelectionReturnTypeFragment);
}
