/*
 * Declares a Hilt entry point in the fragment component whose one method accepts a
 * NowProfileFragment, letting that component supply its injected members.
 */
package com.telnedex.evmerel.now.ui.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowProfileFragment_GeneratedInjector {
  void injectNowProfileFragment(NowProfileFragment nowProfileFragment);
}
