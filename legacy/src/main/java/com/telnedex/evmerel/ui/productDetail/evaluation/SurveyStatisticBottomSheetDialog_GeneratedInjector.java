/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into SurveyStatisticBottomSheetDialog.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SurveyStatisticBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SurveyStatisticBottomSheetDialog_GeneratedInjector {
  /**
   * Receives the dialog itself and fills its injected members in place.
   */
  void injectSurveyStatisticBottomSheetDialog(
      SurveyStatisticBottomSheetDialog surveyStatisticBottomSheetDialog);
}
