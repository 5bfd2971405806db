/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * FragmentPasswordUpdate instance receives its injected members when injectFragmentPasswordUpdate
 * is called.
 */
package com.telnedex.evmerel.ui.membership.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentPasswordUpdate.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FragmentPasswordUpdate_GeneratedInjector {
  void injectFragmentPasswordUpdate(FragmentPasswordUpdate reference);
}
