/*
 * Declares the Hilt entry point, installed in the fragment component, through which dependencies
 * are injected into BackgroundLocationFragment.
 */
package com.telnedex.evmerel.ui.main.homePage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BackgroundLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BackgroundLocationFragment_GeneratedInjector {
  /**
   * Receives the fragment instance and fills its injected members from the fragment component.
   */
  void injectBackgroundLocationFragment(
      BackgroundLocationFragment backgroundLocationFragment);
}
