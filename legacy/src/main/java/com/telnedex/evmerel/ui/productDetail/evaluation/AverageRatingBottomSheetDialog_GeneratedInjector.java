/*
 * Declares how AverageRatingBottomSheetDialog is injected; being installed in FragmentComponent,
 * the call is reached through the fragment-level component rather than the activity one.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AverageRatingBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AverageRatingBottomSheetDialog_GeneratedInjector {
  void injectAverageRatingBottomSheetDialog(
      AverageRatingBottomSheetDialog averageRatingBottomSheetDialog);
}
