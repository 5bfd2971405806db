/*
 * Declares the Hilt entry point, installed in the fragment component, that injects dependencies
 * into a DialogNowSearchAddress fragment through injectDialogNowSearchAddress.
 */
package com.telnedex.evmerel.now.ui.adress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DialogNowSearchAddress.class
)
public interface DialogNowSearchAddress_GeneratedInjector {
  void injectDialogNowSearchAddress(DialogNowSearchAddress fragment);
}
