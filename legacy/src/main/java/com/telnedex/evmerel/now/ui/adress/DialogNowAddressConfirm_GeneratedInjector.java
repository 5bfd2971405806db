package com.telnedex.evmerel.now.ui.adress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogNowAddressConfirm.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogNowAddressConfirm_GeneratedInjector {
  void injectDialogNowAddressConfirm(DialogNowAddressConfirm dialog);
}
