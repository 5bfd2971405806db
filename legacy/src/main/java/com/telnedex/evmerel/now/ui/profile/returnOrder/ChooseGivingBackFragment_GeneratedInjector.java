/*
 * Declares the entry point that Hilt installs in the fragment component, so
 * ChooseGivingBackFragment gets its injected fields filled through injectChooseGivingBackFragment.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseGivingBackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseGivingBackFragment_GeneratedInjector {
  void injectChooseGivingBackFragment(ChooseGivingBackFragment chooseGivingBackFragment);
}
