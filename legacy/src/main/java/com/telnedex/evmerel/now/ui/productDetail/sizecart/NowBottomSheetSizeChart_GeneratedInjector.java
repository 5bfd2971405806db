/*
 * Declares a Hilt entry point in the fragment component whose one method accepts a
 * NowBottomSheetSizeChart, letting that component supply its injected members.
 */
package com.telnedex.evmerel.now.ui.productDetail.sizecart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowBottomSheetSizeChart.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowBottomSheetSizeChart_GeneratedInjector {
  void injectNowBottomSheetSizeChart(NowBottomSheetSizeChart nowBottomSheetSizeChart);
}
