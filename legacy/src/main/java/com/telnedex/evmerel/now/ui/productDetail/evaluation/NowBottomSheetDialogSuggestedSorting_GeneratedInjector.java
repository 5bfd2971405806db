/*
 * Declares the method through which Hilt's FragmentComponent, where @InstallIn places this
 * interface, injects the dependencies of a NowBottomSheetDialogSuggestedSorting passed to it.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowBottomSheetDialogSuggestedSorting.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowBottomSheetDialogSuggestedSorting_GeneratedInjector {
  void injectNowBottomSheetDialogSuggestedSorting(
      NowBottomSheetDialogSuggestedSorting nowBottomSheetDialogSuggestedSorting);
}
