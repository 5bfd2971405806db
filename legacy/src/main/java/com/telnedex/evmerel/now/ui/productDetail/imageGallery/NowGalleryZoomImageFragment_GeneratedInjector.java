/*
 * Declares a Hilt entry point installed in the fragment component. Its single method takes a
 * NowGalleryZoomImageFragment so that component can fill that fragment's injected members.
 */
package com.telnedex.evmerel.now.ui.productDetail.imageGallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowGalleryZoomImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowGalleryZoomImageFragment_GeneratedInjector {
  void injectNowGalleryZoomImageFragment(
      NowGalleryZoomImageFragment nowGalleryZoomImageFragment);
}
