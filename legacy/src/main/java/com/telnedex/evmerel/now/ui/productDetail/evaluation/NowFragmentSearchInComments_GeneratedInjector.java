/*
 * Declares the method through which Hilt's FragmentComponent, given by @InstallIn, injects the
 * dependencies of a NowFragmentSearchInComments passed to it.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowFragmentSearchInComments.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowFragmentSearchInComments_GeneratedInjector {
  void injectNowFragmentSearchInComments(NowFragmentSearchInComments nowFragmentSearchInComments);
}
