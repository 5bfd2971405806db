/*
 * Declares a Hilt entry point in the fragment component; its one method lets Hilt inject fields
 * into a DialogGetAddressLocation.
 */
package com.telnedex.evmerel.now.ui.adress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogGetAddressLocation.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogGetAddressLocation_GeneratedInjector {
  void injectDialogGetAddressLocation(DialogGetAddressLocation dialog);
}
