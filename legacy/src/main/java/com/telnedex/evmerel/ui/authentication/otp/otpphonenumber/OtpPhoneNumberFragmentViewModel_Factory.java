/*
 * Creates OtpPhoneNumberFragmentViewModel, which has no constructor arguments. get() delegates to
 * newInstance(), so each call returns a fresh view model. create() returns the one factory
 * instance kept in InstanceHolder.
 */
package com.telnedex.evmerel.ui.authentication.otp.otpphonenumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpPhoneNumberFragmentViewModel_Factory implements Factory<OtpPhoneNumberFragmentViewModel> {
  @Override
  public OtpPhoneNumberFragmentViewModel get() {
    return newInstance();
  }

  // Lazy, lock-free singleton. The holder's static field is set when that class is first
  // initialized.
  public static OtpPhoneNumberFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtpPhoneNumberFragmentViewModel newInstance() {
    return new OtpPhoneNumberFragmentViewModel();
  }

  private static final class InstanceHolder {
    private static final OtpPhoneNumberFragmentViewModel_Factory INSTANCE = new OtpPhoneNumberFragmentViewModel_Factory();
  }
}
