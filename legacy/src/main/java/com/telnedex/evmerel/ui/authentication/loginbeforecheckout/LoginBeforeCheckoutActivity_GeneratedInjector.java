/*
 * Entry point in the activity component whose single method fills LoginBeforeCheckoutActivity's
 * injected members. Hilt_LoginBeforeCheckoutActivity casts its component to this type before
 * calling it.
 */
package com.telnedex.evmerel.ui.authentication.loginbeforecheckout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginBeforeCheckoutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginBeforeCheckoutActivity_GeneratedInjector {
  void injectLoginBeforeCheckoutActivity(
      LoginBeforeCheckoutActivity loginBeforeCheckoutActivity);
}
