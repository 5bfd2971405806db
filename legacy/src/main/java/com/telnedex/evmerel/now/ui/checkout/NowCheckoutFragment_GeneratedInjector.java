/*
 * Hilt entry point for the checkout fragment, installed in the fragment component so that
 * component can inject it.
 */
package com.telnedex.evmerel.now.ui.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NowCheckoutFragment.class
)
@GeneratedEntryPoint
public interface NowCheckoutFragment_GeneratedInjector {
  /**
   * Calling this fills the checkout fragment's injected fields.
   */
  void injectNowCheckoutFragment(NowCheckoutFragment nowCheckoutFragment);
}
