/*
 * Hilt entry point in the fragment component, whose one method injects dependencies into a
 * FragmentAddressList. The component supplies its implementation.
 */
package com.telnedex.evmerel.ui.membership.userinfo.addesses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FragmentAddressList.class
)
@GeneratedEntryPoint
public interface FragmentAddressList_GeneratedInjector {
  void injectFragmentAddressList(FragmentAddressList fragmentAddressList);
}
