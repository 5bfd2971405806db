/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method asks
 * that component to inject an InspirationDetailFragment.
 */
package com.telnedex.evmerel.ui.inspiration_collection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InspirationDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InspirationDetailFragment_GeneratedInjector {
  void injectInspirationDetailFragment(InspirationDetailFragment inspirationDetailFragment);
}
