/*
 * Declares the method through which Hilt's FragmentComponent, where @InstallIn places this
 * interface, injects the dependencies of a NowSurveyStatisticBottomSheetDialog passed to it.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowSurveyStatisticBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowSurveyStatisticBottomSheetDialog_GeneratedInjector {
  void injectNowSurveyStatisticBottomSheetDialog(
      NowSurveyStatisticBottomSheetDialog nowSurveyStatisticBottomSheetDialog);
}
