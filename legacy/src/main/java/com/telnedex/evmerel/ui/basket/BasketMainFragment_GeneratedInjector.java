/*
 * Declares the Hilt entry point for BasketMainFragment. It is installed in the fragment component
 * and linked to that fragment class as its originating element.
 */
package com.telnedex.evmerel.ui.basket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasketMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BasketMainFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members.
   */
  void injectBasketMainFragment(BasketMainFragment basketMainFragment);
}
