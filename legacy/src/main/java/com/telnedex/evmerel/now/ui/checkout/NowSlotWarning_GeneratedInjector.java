/*
 * Hilt entry point for the slot warning fragment, installed in the fragment component so that
 * component can inject it.
 */
package com.telnedex.evmerel.now.ui.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NowSlotWarning.class
)
@GeneratedEntryPoint
public interface NowSlotWarning_GeneratedInjector {
  /**
   * Calling this fills the slot warning's injected fields.
   */
  void injectNowSlotWarning(NowSlotWarning nowSlotWarning);
}
