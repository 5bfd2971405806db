/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into HowToWearDetailDialog.
 */
package com.telnedex.evmerel.ui.productDetail.howToWearProduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HowToWearDetailDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HowToWearDetailDialog_GeneratedInjector {
  /**
   * Receives the dialog itself and fills its members in place.
   */
  void injectHowToWearDetailDialog(HowToWearDetailDialog howToWearDetailDialog);
}
