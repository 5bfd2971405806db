/*
 * Entry point installed in the Hilt FragmentComponent; calling its one method on the cast
 * component injects the fields of a FragmentTerms.
 */
package com.telnedex.evmerel.ui.productDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentTerms.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentTerms_GeneratedInjector {
  void injectFragmentTerms(FragmentTerms FragmentTerms);
}
