/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * NewCheckoutSuccessActivity receives its injected fields from that component.
 */
package com.telnedex.evmerel.ui.checkoutSuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = NewCheckoutSuccessActivity.class
)
@GeneratedEntryPoint
public interface NewCheckoutSuccessActivity_GeneratedInjector {
  void injectNewCheckoutSuccessActivity(NewCheckoutSuccessActivity newCheckoutSuccessActivity);
}
