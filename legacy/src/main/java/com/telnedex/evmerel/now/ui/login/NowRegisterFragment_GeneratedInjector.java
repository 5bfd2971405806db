/*
 * Entry point installed in the fragment component, through which injectNowRegisterFragment fills a
 * NowRegisterFragment's injected fields.
 */
package com.telnedex.evmerel.now.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowRegisterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowRegisterFragment_GeneratedInjector {
  void injectNowRegisterFragment(NowRegisterFragment nowRegisterFragment);
}
