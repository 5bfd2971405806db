/*
 * Declares the injection call for EvaluationPhotoGalleryFragment; installing it in
 * FragmentComponent makes it available on each fragment's component.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EvaluationPhotoGalleryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EvaluationPhotoGalleryFragment_GeneratedInjector {
  void injectEvaluationPhotoGalleryFragment(
      EvaluationPhotoGalleryFragment evaluationPhotoGalleryFragment);
}
