/*
 * Entry point installed in the Hilt fragment component. It exposes
 * injectWebViewBottomSheetFragment so the component can fill the injected fields of a
 * WebViewBottomSheetFragment.
 */
package com.telnedex.evmerel.ui.utils.webViews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewBottomSheetFragment_GeneratedInjector {
  void injectWebViewBottomSheetFragment(WebViewBottomSheetFragment webViewBottomSheetFragment);
}
