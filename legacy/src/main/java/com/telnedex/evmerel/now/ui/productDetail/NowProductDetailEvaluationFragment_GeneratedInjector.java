/*
 * Declares a Hilt entry point in FragmentComponent; the component implements
 * injectNowProductDetailEvaluationFragment to fill the injected members of a
 * NowProductDetailEvaluationFragment, so the call must come before those members are read.
 */
package com.telnedex.evmerel.now.ui.productDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NowProductDetailEvaluationFragment.class
)
public interface NowProductDetailEvaluationFragment_GeneratedInjector {
  void injectNowProductDetailEvaluationFragment(
      NowProductDetailEvaluationFragment nowProductDetailEvaluationFragment);
}
