/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * FragmentAccountInfo instance receives its injected members via injectFragmentAccountInfo.
 */
package com.telnedex.evmerel.ui.membership.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentAccountInfo.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FragmentAccountInfo_GeneratedInjector {
  void injectFragmentAccountInfo(FragmentAccountInfo reference);
}
