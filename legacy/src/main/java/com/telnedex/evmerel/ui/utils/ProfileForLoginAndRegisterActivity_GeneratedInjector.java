/*
 * Entry point installed in the Hilt activity component.
 * Hilt_ProfileForLoginAndRegisterActivity.inject() reaches
 * injectProfileForLoginAndRegisterActivity by casting the component it obtains.
 */
package com.telnedex.evmerel.ui.utils;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileForLoginAndRegisterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileForLoginAndRegisterActivity_GeneratedInjector {
  void injectProfileForLoginAndRegisterActivity(
      ProfileForLoginAndRegisterActivity profileForLoginAndRegisterActivity);
}
