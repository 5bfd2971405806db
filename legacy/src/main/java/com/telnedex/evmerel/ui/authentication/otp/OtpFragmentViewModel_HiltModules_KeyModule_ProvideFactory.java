/*
 * Provides the string key that lists OtpFragmentViewModel in Hilt's view-model key set. The key
 * comes from OtpFragmentViewModel_HiltModules.KeyModule.provide() through either get() or the
 * static provide(). create() returns one factory shared by all callers.
 */
package com.telnedex.evmerel.ui.authentication.otp;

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
public final class OtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module makes checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(OtpFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
