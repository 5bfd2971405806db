/*
 * Declares the method through which Hilt's FragmentComponent, where @InstallIn places this
 * interface, injects the dependencies of a NowProductDetailEvaluationFragment passed to it.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowProductDetailEvaluationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowProductDetailEvaluationFragment_GeneratedInjector {
  void injectNowProductDetailEvaluationFragment(
      NowProductDetailEvaluationFragment nowProductDetailEvaluationFragment);
}
