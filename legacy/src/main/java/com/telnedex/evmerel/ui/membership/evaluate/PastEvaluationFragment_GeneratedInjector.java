/*
 * Declares the injection method that Hilt's FragmentComponent implements for
 * PastEvaluationFragment. OriginatingElement names that fragment as the class this interface
 * belongs to.
 */
package com.telnedex.evmerel.ui.membership.evaluate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PastEvaluationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PastEvaluationFragment_GeneratedInjector {
  void injectPastEvaluationFragment(PastEvaluationFragment pastEvaluationFragment);
}
