/*
 * Hilt entry point installed in FragmentComponent, through which the component injects a
 * FragmentHomePage instance's dependencies when the fragment is set up.
 */
package com.telnedex.evmerel.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentHomePage.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentHomePage_GeneratedInjector {
  void injectFragmentHomePage(FragmentHomePage fragmentHomePage);
}
