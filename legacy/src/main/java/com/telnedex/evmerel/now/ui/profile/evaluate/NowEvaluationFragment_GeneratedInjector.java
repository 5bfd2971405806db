/*
 * Declares the entry point that Hilt's FragmentComponent uses to inject the members of
 * NowEvaluationFragment with bindings available at fragment scope.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowEvaluationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowEvaluationFragment_GeneratedInjector {
  void injectNowEvaluationFragment(NowEvaluationFragment nowEvaluationFragment);
}
