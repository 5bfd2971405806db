/*
 * Entry point installed in the fragment component, through which injectNowLoginFragment fills a
 * NowLoginFragment's injected fields.
 */
package com.telnedex.evmerel.now.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowLoginFragment_GeneratedInjector {
  void injectNowLoginFragment(NowLoginFragment nowLoginFragment);
}
