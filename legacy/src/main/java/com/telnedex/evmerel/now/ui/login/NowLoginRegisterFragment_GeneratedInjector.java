/*
 * Entry point installed in the fragment component, through which injectNowLoginRegisterFragment
 * fills a NowLoginRegisterFragment's injected fields.
 */
package com.telnedex.evmerel.now.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowLoginRegisterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowLoginRegisterFragment_GeneratedInjector {
  void injectNowLoginRegisterFragment(NowLoginRegisterFragment nowLoginRegisterFragment);
}
