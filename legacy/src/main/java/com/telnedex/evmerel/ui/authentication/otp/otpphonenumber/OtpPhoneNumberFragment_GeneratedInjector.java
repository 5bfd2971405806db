/*
 * Entry point installed in the fragment component. Its single method injects an
 * OtpPhoneNumberFragment's members.
 */
package com.telnedex.evmerel.ui.authentication.otp.otpphonenumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtpPhoneNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtpPhoneNumberFragment_GeneratedInjector {
  void injectOtpPhoneNumberFragment(OtpPhoneNumberFragment otpPhoneNumberFragment);
}
