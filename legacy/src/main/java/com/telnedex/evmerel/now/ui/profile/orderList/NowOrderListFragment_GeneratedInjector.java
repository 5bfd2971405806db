/*
 * Declares the entry point that Hilt installs in the fragment component, so the order list
 * fragment gets its injected fields filled when injectNowOrderListFragment is called.
 */
package com.telnedex.evmerel.now.ui.profile.orderList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowOrderListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowOrderListFragment_GeneratedInjector {
  void injectNowOrderListFragment(NowOrderListFragment nowOrderListFragment);
}
