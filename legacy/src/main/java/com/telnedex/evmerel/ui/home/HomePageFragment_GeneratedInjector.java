/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method asks
 * that component to inject the dependencies of a HomePageFragment.
 */
package com.telnedex.evmerel.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomePageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomePageFragment_GeneratedInjector {
  void injectHomePageFragment(HomePageFragment homePageFragment);
}
