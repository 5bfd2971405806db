/*
 * Declares the injection method that Hilt's FragmentComponent implements for
 * SubEvaulationFragment. OriginatingElement names that fragment as the class this interface
 * serves.
 */
package com.telnedex.evmerel.ui.membership.evaluate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubEvaulationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubEvaulationFragment_GeneratedInjector {
  void injectSubEvaulationFragment(SubEvaulationFragment subEvaulationFragment);
}
