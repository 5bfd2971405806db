/*
 * Hilt entry point in the fragment component through which a BottomSheetTryFirstPayLaterFragment
 * instance gets its injected members filled.
 */
package com.telnedex.evmerel.now.ui.webView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BottomSheetTryFirstPayLaterFragment.class
)
@GeneratedEntryPoint
public interface BottomSheetTryFirstPayLaterFragment_GeneratedInjector {
  /**
   * The component calls this with the fragment to set its injected fields.
   */
  void injectBottomSheetTryFirstPayLaterFragment(
      BottomSheetTryFirstPayLaterFragment bottomSheetTryFirstPayLaterFragment);
}
