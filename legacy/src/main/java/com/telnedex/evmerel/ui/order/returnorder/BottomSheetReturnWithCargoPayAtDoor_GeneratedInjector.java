/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the members of
 * a BottomSheetReturnWithCargoPayAtDoor instance when the sheet calls it with itself.
 */
package com.telnedex.evmerel.ui.order.returnorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetReturnWithCargoPayAtDoor.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetReturnWithCargoPayAtDoor_GeneratedInjector {
  void injectBottomSheetReturnWithCargoPayAtDoor(
      BottomSheetReturnWithCargoPayAtDoor bottomSheetReturnWithCargoPayAtDoor);
}
