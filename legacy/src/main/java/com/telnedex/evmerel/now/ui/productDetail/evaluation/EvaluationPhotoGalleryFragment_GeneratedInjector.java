/*
 * Declares the method through which Hilt's FragmentComponent, where @InstallIn places this
 * interface, injects the dependencies of an EvaluationPhotoGalleryFragment passed to it.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation;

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
