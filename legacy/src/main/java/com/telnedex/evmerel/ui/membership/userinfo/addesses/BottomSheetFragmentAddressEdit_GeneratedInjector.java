/*
 * Hilt entry point, installed in the fragment component, whose single method injects dependencies
 * into a BottomSheetFragmentAddressEdit. The fragment component implements this method.
 */
package com.telnedex.evmerel.ui.membership.userinfo.addesses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BottomSheetFragmentAddressEdit.class
)
@GeneratedEntryPoint
public interface BottomSheetFragmentAddressEdit_GeneratedInjector {
  void injectBottomSheetFragmentAddressEdit(
      BottomSheetFragmentAddressEdit bottomSheetFragmentAddressEdit);
}
