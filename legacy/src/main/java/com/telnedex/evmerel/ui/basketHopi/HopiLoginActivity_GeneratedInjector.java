/*
 * Entry point on the activity component. Hilt_HopiLoginActivity casts its generated component to
 * this interface to inject HopiLoginActivity.
 */
package com.telnedex.evmerel.ui.basketHopi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement links this interface to HopiLoginActivity during Hilt processing.
 */
@OriginatingElement(
    topLevelClass = HopiLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HopiLoginActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members.
   */
  void injectHopiLoginActivity(HopiLoginActivity hopiLoginActivity);
}
