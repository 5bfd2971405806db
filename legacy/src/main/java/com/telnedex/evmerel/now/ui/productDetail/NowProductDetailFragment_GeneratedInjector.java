/*
 * Declares a Hilt entry point in FragmentComponent; the component implements
 * injectNowProductDetailFragment to fill the injected members of a NowProductDetailFragment before
 * they are used.
 */
package com.telnedex.evmerel.now.ui.productDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NowProductDetailFragment.class
)
public interface NowProductDetailFragment_GeneratedInjector {
  void injectNowProductDetailFragment(NowProductDetailFragment nowProductDetailFragment);
}
