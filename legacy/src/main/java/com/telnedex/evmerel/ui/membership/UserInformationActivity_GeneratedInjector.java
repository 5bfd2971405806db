/*
 * Declares the Hilt entry point in the activity component through which dependencies are injected
 * into a UserInformationActivity instance.
 */
package com.telnedex.evmerel.ui.membership;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserInformationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserInformationActivity_GeneratedInjector {
  void injectUserInformationActivity(UserInformationActivity userInformationActivity);
}
