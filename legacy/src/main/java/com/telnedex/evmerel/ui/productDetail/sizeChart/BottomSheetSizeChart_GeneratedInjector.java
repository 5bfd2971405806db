/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into BottomSheetSizeChart.
 */
package com.telnedex.evmerel.ui.productDetail.sizeChart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetSizeChart.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetSizeChart_GeneratedInjector {
  /**
   * Receives the bottom sheet itself and fills its members in place.
   */
  void injectBottomSheetSizeChart(BottomSheetSizeChart bottomSheetSizeChart);
}
