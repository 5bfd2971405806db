/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into a NowHomeFragment instance.
 */
package com.telnedex.evmerel.now.ui.nowMain.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowHomeFragment_GeneratedInjector {
  void injectNowHomeFragment(NowHomeFragment nowHomeFragment);
}
