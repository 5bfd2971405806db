/*
 * Entry point in the activity component with a single method that injects MainActivityNow;
 * Hilt_MainActivityNow casts its generated component to this type and calls it once.
 */
package com.evmerel.now.nowmain;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivityNow.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityNow_GeneratedInjector {
  void injectMainActivityNow(MainActivityNow mainActivityNow);
}
