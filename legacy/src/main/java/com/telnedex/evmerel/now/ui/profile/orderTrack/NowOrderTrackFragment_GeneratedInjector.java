/*
 * Declares the entry point that Hilt installs in the fragment component, so NowOrderTrackFragment
 * gets its injected fields filled through injectNowOrderTrackFragment.
 */
package com.telnedex.evmerel.now.ui.profile.orderTrack;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowOrderTrackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowOrderTrackFragment_GeneratedInjector {
  void injectNowOrderTrackFragment(NowOrderTrackFragment nowOrderTrackFragment);
}
