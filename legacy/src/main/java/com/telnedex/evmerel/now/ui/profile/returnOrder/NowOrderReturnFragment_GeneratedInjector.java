/*
 * Declares the entry point that Hilt installs in the fragment component, so NowOrderReturnFragment
 * gets its injected fields filled through injectNowOrderReturnFragment.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowOrderReturnFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowOrderReturnFragment_GeneratedInjector {
  void injectNowOrderReturnFragment(NowOrderReturnFragment nowOrderReturnFragment);
}
