/*
 * Gives the string key that registers OtpPhoneNumberFragmentViewModel in Hilt's view-model key
 * set. Both get() and provide() read it from
 * OtpPhoneNumberFragmentViewModel_HiltModules.KeyModule.provide(). create() hands out one shared
 * factory.
 */
package com.telnedex.evmerel.ui.authentication.otp.otpphonenumber;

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
public final class OtpPhoneNumberFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpPhoneNumberFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null key by throwing, so callers always receive a
    // non-null string.
    return Preconditions.checkNotNullFromProvides(OtpPhoneNumberFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtpPhoneNumberFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpPhoneNumberFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
