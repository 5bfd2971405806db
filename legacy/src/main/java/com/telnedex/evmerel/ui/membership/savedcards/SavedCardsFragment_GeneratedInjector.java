/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * SavedCardsFragment instance receives its injected members via injectSavedCardsFragment.
 */
package com.telnedex.evmerel.ui.membership.savedcards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavedCardsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SavedCardsFragment_GeneratedInjector {
  void injectSavedCardsFragment(SavedCardsFragment reference);
}
