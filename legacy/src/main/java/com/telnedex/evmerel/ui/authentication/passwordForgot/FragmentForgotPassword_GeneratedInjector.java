/*
 * Fragment-component entry point whose one method fills FragmentForgotPassword's injected members.
 */
package com.telnedex.evmerel.ui.authentication.passwordForgot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentForgotPassword.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentForgotPassword_GeneratedInjector {
  void injectFragmentForgotPassword(FragmentForgotPassword fragmentForgotPassword);
}
