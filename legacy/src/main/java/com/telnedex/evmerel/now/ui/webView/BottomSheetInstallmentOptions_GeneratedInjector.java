/*
 * Hilt entry point in the fragment component that fills the injected members of a
 * BottomSheetInstallmentOptions instance.
 */
package com.telnedex.evmerel.now.ui.webView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BottomSheetInstallmentOptions.class
)
@GeneratedEntryPoint
public interface BottomSheetInstallmentOptions_GeneratedInjector {
  /**
   * The component calls this with the fragment and sets its injected fields; the fragment does not
   * call it directly.
   */
  void injectBottomSheetInstallmentOptions(
      BottomSheetInstallmentOptions bottomSheetInstallmentOptions);
}
