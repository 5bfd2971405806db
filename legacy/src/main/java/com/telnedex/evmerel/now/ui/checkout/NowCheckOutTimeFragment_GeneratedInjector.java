/*
 * Hilt entry point for the check-out time fragment, installed in the fragment component so that
 * component can inject it.
 */
package com.telnedex.evmerel.now.ui.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NowCheckOutTimeFragment.class
)
@GeneratedEntryPoint
public interface NowCheckOutTimeFragment_GeneratedInjector {
  /**
   * Calling this fills the fragment's injected fields from the fragment component.
   */
  void injectNowCheckOutTimeFragment(NowCheckOutTimeFragment nowCheckOutTimeFragment);
}
