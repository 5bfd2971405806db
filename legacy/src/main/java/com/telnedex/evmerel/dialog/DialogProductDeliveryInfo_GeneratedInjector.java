/*
 * Hilt entry point installed in FragmentComponent. Its single method injects the fields of a
 * DialogProductDeliveryInfo passed in as the target.
 */
package com.telnedex.evmerel.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogProductDeliveryInfo.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogProductDeliveryInfo_GeneratedInjector {
  void injectDialogProductDeliveryInfo(DialogProductDeliveryInfo dialogProductDeliveryInfo);
}
