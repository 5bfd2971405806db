/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of an MPCNameInputBottomSheet instance.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MPCNameInputBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MPCNameInputBottomSheet_GeneratedInjector {
  void injectMPCNameInputBottomSheet(MPCNameInputBottomSheet mPCNameInputBottomSheet);
}
