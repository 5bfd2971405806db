/*
 * Provides the String key under which the order tracking view model is listed in Hilt's view model
 * key set, marked by the HiltViewModelMap.KeySet qualifier. Both get and provide return the value
 * of KeyModule.provide. The factory holds no state and is shared through a lazily created holder.
 */
package com.telnedex.evmerel.now.ui.profile.orderTrack;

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
public final class NowOrderTrackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowOrderTrackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide makes checkNotNullFromProvides throw, so the key set never
    // receives a null entry from this factory.
    return Preconditions.checkNotNullFromProvides(NowOrderTrackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowOrderTrackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowOrderTrackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
