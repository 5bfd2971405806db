/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * FragmentOrderList instance has its members injected.
 */
package com.telnedex.evmerel.ui.order.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentOrderList.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentOrderList_GeneratedInjector {
  /**
   * Called with the fragment to fill its injectable members from the fragment component.
   */
  void injectFragmentOrderList(FragmentOrderList fragmentOrderList);
}
