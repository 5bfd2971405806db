/*
 * Declares a Hilt entry point in the fragment component whose one method accepts a
 * NowImageGalleryFragment, letting that component supply the fragment's injected members.
 */
package com.telnedex.evmerel.now.ui.productDetail.imageGallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowImageGalleryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowImageGalleryFragment_GeneratedInjector {
  void injectNowImageGalleryFragment(NowImageGalleryFragment nowImageGalleryFragment);
}
