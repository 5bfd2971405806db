/*
 * Declares a Hilt entry point in FragmentComponent; the fragment component implements
 * injectNowSearchFragment to fill the injected members of a NowSearchFragment instance.
 */
package com.telnedex.evmerel.now.ui.nowMain.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NowSearchFragment.class
)
public interface NowSearchFragment_GeneratedInjector {
  void injectNowSearchFragment(NowSearchFragment nowSearchFragment);
}
