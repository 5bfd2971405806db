/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the members of
 * a FindStoreFragment when injectFindStoreFragment is called with it.
 */
package com.telnedex.evmerel.ui.membership.findstore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FindStoreFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FindStoreFragment_GeneratedInjector {
  void injectFindStoreFragment(FindStoreFragment reference);
}
