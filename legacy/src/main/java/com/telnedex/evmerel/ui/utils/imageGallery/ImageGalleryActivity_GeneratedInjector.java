/*
 * Entry point installed in the Hilt activity component. Hilt_ImageGalleryActivity.inject() casts
 * the component to this type to fill an ImageGalleryActivity's fields.
 */
package com.telnedex.evmerel.ui.utils.imageGallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageGalleryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImageGalleryActivity_GeneratedInjector {
  void injectImageGalleryActivity(ImageGalleryActivity imageGalleryActivity);
}
