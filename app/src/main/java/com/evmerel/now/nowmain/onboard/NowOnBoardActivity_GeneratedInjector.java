/*
 * Lets the activity component inject NowOnBoardActivity's members. Hilt_NowOnBoardActivity casts
 * its component to this type and calls the method once, from inject().
 */
package com.evmerel.now.nowmain.onboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowOnBoardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NowOnBoardActivity_GeneratedInjector {
  void injectNowOnBoardActivity(NowOnBoardActivity nowOnBoardActivity);
}
