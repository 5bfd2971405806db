/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * FragmentUserInfo instance gets its injected members via injectFragmentUserInfo.
 */
package com.telnedex.evmerel.ui.membership.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentUserInfo.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FragmentUserInfo_GeneratedInjector {
  void injectFragmentUserInfo(FragmentUserInfo reference);
}
