/*
 * Hilt entry point on the fragment component; injectNowFragmentUserInfo fills the injected members
 * of the passed user-info fragment, and the component provides the implementation.
 */
package com.telnedex.evmerel.now.ui.profile.userInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowFragmentUserInfo.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowFragmentUserInfo_GeneratedInjector {
  void injectNowFragmentUserInfo(NowFragmentUserInfo nowFragmentUserInfo);
}
