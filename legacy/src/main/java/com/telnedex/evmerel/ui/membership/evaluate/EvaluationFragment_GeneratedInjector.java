/*
 * Declares the method that Hilt's FragmentComponent implements to inject an EvaluationFragment's
 * members. OriginatingElement links this interface to that class.
 */
package com.telnedex.evmerel.ui.membership.evaluate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EvaluationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EvaluationFragment_GeneratedInjector {
  void injectEvaluationFragment(EvaluationFragment evaluationFragment);
}
