/*
 * Hilt entry point installed in the fragment component; its single method injects dependencies
 * into the given password-update fragment, and the component supplies the implementation.
 */
package com.telnedex.evmerel.now.ui.profile.userInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowFragmentPasswordUpdate.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowFragmentPasswordUpdate_GeneratedInjector {
  void injectNowFragmentPasswordUpdate(NowFragmentPasswordUpdate nowFragmentPasswordUpdate);
}
