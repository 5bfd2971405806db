/*
 * Hilt entry point in the fragment component that fills the injected members of a
 * BottomSheetNowSSS instance.
 */
package com.telnedex.evmerel.now.ui.webView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BottomSheetNowSSS.class
)
@GeneratedEntryPoint
public interface BottomSheetNowSSS_GeneratedInjector {
  /**
   * Called by the component with the fragment to set its injected fields.
   */
  void injectBottomSheetNowSSS(BottomSheetNowSSS bottomSheetNowSSS);
}
