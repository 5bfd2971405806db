/*
 * Declares an entry point, installed in the fragment component, whose single method injects
 * dependencies into a FragmentCreateNewPassword instance.
 */
package com.telnedex.evmerel.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentCreateNewPassword.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentCreateNewPassword_GeneratedInjector {
  void injectFragmentCreateNewPassword(FragmentCreateNewPassword fragmentCreateNewPassword);
}
