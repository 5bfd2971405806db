/*
 * Supplies the String key under which NowEvulationsPhotoGalleryFragmentViewModel is listed in
 * Hilt's view-model key set, marked by the HiltViewModelMap.KeySet qualifier. Both get() and
 * provide() return the KeyModule's value after a null check. create() always returns one shared
 * instance, which holds no state.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowEvulationsPhotoGalleryFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowEvulationsPhotoGalleryFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module's provide() returns
    // null, so a null key cannot enter the key set.
    return Preconditions.checkNotNullFromProvides(NowEvulationsPhotoGalleryFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder once, when create() first touches it, which gives one lazily
  // built factory.
  private static final class InstanceHolder {
    private static final NowEvulationsPhotoGalleryFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowEvulationsPhotoGalleryFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
