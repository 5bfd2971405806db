/*
 * Declares the entry point that Hilt's FragmentComponent uses to inject the members of
 * NowOrderDetailFragment with bindings available at fragment scope.
 */
package com.telnedex.evmerel.now.ui.profile.orderDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowOrderDetailFragment_GeneratedInjector {
  void injectNowOrderDetailFragment(NowOrderDetailFragment nowOrderDetailFragment);
}
