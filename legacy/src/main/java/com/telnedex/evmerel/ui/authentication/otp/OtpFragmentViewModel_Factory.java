/*
 * Builds OtpFragmentViewModel without dependencies. Both get() and newInstance() construct a new
 * view model on every call. create() always returns the single factory held by the nested class.
 */
package com.telnedex.evmerel.ui.authentication.otp;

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
public final class OtpFragmentViewModel_Factory implements Factory<OtpFragmentViewModel> {
  @Override
  public OtpFragmentViewModel get() {
    return newInstance();
  }

  // The shared factory is created when InstanceHolder is first initialized, which the JVM performs
  // once.
  public static OtpFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtpFragmentViewModel newInstance() {
    return new OtpFragmentViewModel();
  }

  private static final class InstanceHolder {
    private static final OtpFragmentViewModel_Factory INSTANCE = new OtpFragmentViewModel_Factory();
  }
}
