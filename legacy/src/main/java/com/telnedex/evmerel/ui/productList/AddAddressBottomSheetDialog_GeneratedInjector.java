/*
 * Declares the entry point, installed in the fragment component, that injects
 * AddAddressBottomSheetDialog's members from that fragment's component.
 */
package com.telnedex.evmerel.ui.productList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddAddressBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddAddressBottomSheetDialog_GeneratedInjector {
  void injectAddAddressBottomSheetDialog(AddAddressBottomSheetDialog addAddressBottomSheetDialog);
}
