/*
 * Declares a Hilt entry point in FragmentComponent; the component implements
 * injectNowFragmentForgotPassword to fill the injected members of a NowFragmentForgotPassword, so
 * the call must come before those members are read.
 */
package com.telnedex.evmerel.now.ui.passwordForgot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NowFragmentForgotPassword.class
)
public interface NowFragmentForgotPassword_GeneratedInjector {
  void injectNowFragmentForgotPassword(NowFragmentForgotPassword nowFragmentForgotPassword);
}
