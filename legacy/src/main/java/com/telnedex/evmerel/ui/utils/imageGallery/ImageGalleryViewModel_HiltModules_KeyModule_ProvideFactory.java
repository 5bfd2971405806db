/*
 * Dagger factory that supplies the String key listed in Hilt's ViewModel key set, as the qualifier
 * on the class names. Both get() and provide() read
 * ImageGalleryViewModel_HiltModules.KeyModule.provide() on every call, and create() returns one
 * shared instance.
 */
package com.telnedex.evmerel.ui.utils.imageGallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module's provide() returns null, so no null key is passed on from here.
    return Preconditions.checkNotNullFromProvides(ImageGalleryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
