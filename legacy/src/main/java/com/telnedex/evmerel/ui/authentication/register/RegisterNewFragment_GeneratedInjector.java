/*
 * Entry point installed in the fragment component. Hilt_RegisterNewFragment.inject casts the
 * component to this interface and calls its method at most once per fragment instance.
 */
package com.telnedex.evmerel.ui.authentication.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterNewFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members.
   */
  void injectRegisterNewFragment(RegisterNewFragment registerNewFragment);
}
