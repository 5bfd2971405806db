/*
 * Hilt entry point installed in the activity component, through which the component fills the
 * injected members of a MainActivityEvmerel when the activity is created.
 */
package com.evmerel.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivityEvmerel.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityEvmerel_GeneratedInjector {
  void injectMainActivityEvmerel(MainActivityEvmerel mainActivityEvmerel);
}
