/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a GarantiCvvInputBottomSheetFragment instance; the fragment
 * component is the one the annotation names.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GarantiCvvInputBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GarantiCvvInputBottomSheetFragment_GeneratedInjector {
  void injectGarantiCvvInputBottomSheetFragment(
      GarantiCvvInputBottomSheetFragment garantiCvvInputBottomSheetFragment);
}
