/*
 * Declares a Hilt entry point, installed in FragmentComponent, whose single method injects an
 * EarlierProductFragment instance with bindings taken from that fragment component.
 */
package com.telnedex.evmerel.ui.checkoutSuccess.pageradapter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EarlierProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EarlierProductFragment_GeneratedInjector {
  void injectEarlierProductFragment(EarlierProductFragment earlierProductFragment);
}
