/*
 * Entry point installed in the activity component. Its single method fills
 * ForgotPasswordActivity's injected members and is called by Hilt_ForgotPasswordActivity.inject().
 */
package com.telnedex.evmerel.ui.authentication.passwordForgot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
