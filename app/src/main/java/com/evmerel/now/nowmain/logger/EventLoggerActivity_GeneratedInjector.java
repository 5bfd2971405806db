/*
 * Declares the member-injection method installed in the activity component.
 * Hilt_EventLoggerActivity casts its component to this interface and calls the method once, from
 * inject().
 */
package com.evmerel.now.nowmain.logger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventLoggerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventLoggerActivity_GeneratedInjector {
  void injectEventLoggerActivity(EventLoggerActivity eventLoggerActivity);
}
