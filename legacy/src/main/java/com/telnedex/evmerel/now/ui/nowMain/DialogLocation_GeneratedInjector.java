/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into a DialogLocation instance.
 */
package com.telnedex.evmerel.now.ui.nowMain;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogLocation.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogLocation_GeneratedInjector {
  void injectDialogLocation(DialogLocation dialogLocation);
}
