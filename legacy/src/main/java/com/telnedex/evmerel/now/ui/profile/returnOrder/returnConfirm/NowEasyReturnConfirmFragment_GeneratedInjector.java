/*
 * Hilt entry point installed in the fragment component; the component implements it, and
 * injectNowEasyReturnConfirmFragment fills the injected members of the given fragment.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder.returnConfirm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowEasyReturnConfirmFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowEasyReturnConfirmFragment_GeneratedInjector {
  void injectNowEasyReturnConfirmFragment(NowEasyReturnConfirmFragment nowEasyReturnConfirmFragment);
}
