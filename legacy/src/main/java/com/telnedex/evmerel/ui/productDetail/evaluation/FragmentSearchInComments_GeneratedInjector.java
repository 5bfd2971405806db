/*
 * Declares the injection call for FragmentSearchInComments, installed in FragmentComponent and
 * invoked through the fragment's component.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentSearchInComments.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentSearchInComments_GeneratedInjector {
  void injectFragmentSearchInComments(FragmentSearchInComments fragmentSearchInComments);
}
