/*
 * Entry point installed in the Hilt fragment component. It exposes injectGalleryZoomImageFragment
 * so the component can fill the injected fields of a GalleryZoomImageFragment.
 */
package com.telnedex.evmerel.ui.utils.imageGallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GalleryZoomImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GalleryZoomImageFragment_GeneratedInjector {
  void injectGalleryZoomImageFragment(GalleryZoomImageFragment galleryZoomImageFragment);
}
