/*
 * Declares a Hilt entry point in FragmentComponent; the component implements
 * injectBottomSheetSecondSizePick to fill the injected members of a BottomSheetSecondSizePick, so
 * the call must come before those members are used.
 */
package com.telnedex.evmerel.now.ui.productDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BottomSheetSecondSizePick.class
)
public interface BottomSheetSecondSizePick_GeneratedInjector {
  void injectBottomSheetSecondSizePick(BottomSheetSecondSizePick bottomSheetSecondSizePick);
}
