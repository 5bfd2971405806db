/*
 * Supplies EvulationsPhotoGalleryFragmentViewModel's key for the HiltViewModelMap.KeySet set, read
 * from the KeyModule in EvulationsPhotoGalleryFragmentViewModel_HiltModules. The set is what lets
 * Hilt's factory recognise this ViewModel. The factory is a lazily built single instance, and
 * get() just forwards to provide().
 */
package com.telnedex.evmerel.ui.productDetail.evaluation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvulationsPhotoGalleryFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvulationsPhotoGalleryFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() fails here with NullPointerException instead of entering the
    // key set.
    return Preconditions.checkNotNullFromProvides(EvulationsPhotoGalleryFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EvulationsPhotoGalleryFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvulationsPhotoGalleryFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
