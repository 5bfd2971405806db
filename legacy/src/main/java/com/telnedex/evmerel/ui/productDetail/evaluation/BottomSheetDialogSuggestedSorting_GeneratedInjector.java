/*
 * Declares how BottomSheetDialogSuggestedSorting gets its fields injected, installed in
 * FragmentComponent so the fragment's component is cast to this type and called.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetDialogSuggestedSorting.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetDialogSuggestedSorting_GeneratedInjector {
  void injectBottomSheetDialogSuggestedSorting(
      BottomSheetDialogSuggestedSorting bottomSheetDialogSuggestedSorting);
}
