/*
 * Declares the Hilt entry point, installed in the fragment component, that injects dependencies
 * into a NowBasketFragment through injectNowBasketFragment.
 */
package com.telnedex.evmerel.now.ui.basket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NowBasketFragment.class
)
public interface NowBasketFragment_GeneratedInjector {
  void injectNowBasketFragment(NowBasketFragment fragment);
}
