/*
 * Dagger factory that builds ImageGalleryViewModel with its no-argument constructor. create()
 * hands out one shared factory instance. Both get() and the static newInstance() return a new view
 * model on every call.
 */
package com.telnedex.evmerel.ui.utils.imageGallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageGalleryViewModel_Factory implements Factory<ImageGalleryViewModel> {
  @Override
  public ImageGalleryViewModel get() {
    return newInstance();
  }

  public static ImageGalleryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageGalleryViewModel newInstance() {
    return new ImageGalleryViewModel();
  }

  private static final class InstanceHolder {
    private static final ImageGalleryViewModel_Factory INSTANCE = new ImageGalleryViewModel_Factory();
  }
}
