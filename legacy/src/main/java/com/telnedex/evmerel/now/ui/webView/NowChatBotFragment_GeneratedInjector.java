/*
 * Hilt entry point in the fragment component that fills the injected members of a
 * NowChatBotFragment instance.
 */
package com.telnedex.evmerel.now.ui.webView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NowChatBotFragment.class
)
@GeneratedEntryPoint
public interface NowChatBotFragment_GeneratedInjector {
  /**
   * Called by the component with the fragment to set its injected fields.
   */
  void injectNowChatBotFragment(NowChatBotFragment nowChatBotFragment);
}
