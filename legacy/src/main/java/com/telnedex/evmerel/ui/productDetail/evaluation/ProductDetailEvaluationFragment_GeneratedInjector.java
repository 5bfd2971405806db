/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into ProductDetailEvaluationFragment.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductDetailEvaluationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductDetailEvaluationFragment_GeneratedInjector {
  /**
   * Receives the fragment itself and fills its injected members in place.
   */
  void injectProductDetailEvaluationFragment(ProductDetailEvaluationFragment productDetailEvaluationFragment);
}
