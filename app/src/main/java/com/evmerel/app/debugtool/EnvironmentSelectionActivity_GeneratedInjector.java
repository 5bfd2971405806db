/*
 * Declares the method through which the activity component injects the environment selection
 * activity; the activity's base class calls it at most once.
 */
package com.evmerel.app.debugtool;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnvironmentSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EnvironmentSelectionActivity_GeneratedInjector {
  void injectEnvironmentSelectionActivity(EnvironmentSelectionActivity environmentSelectionActivity);
}
