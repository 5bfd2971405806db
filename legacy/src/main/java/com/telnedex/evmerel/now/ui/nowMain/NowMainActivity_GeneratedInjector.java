/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects dependencies into a NowMainActivity instance.
 */
package com.telnedex.evmerel.now.ui.nowMain;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NowMainActivity_GeneratedInjector {
  void injectNowMainActivity(NowMainActivity nowMainActivity);
}
