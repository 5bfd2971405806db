/*
 * Declares the entry point, installed in the fragment component, through which
 * NotFoundProductBottomSheet's injected members are filled from that fragment's component.
 */
package com.telnedex.evmerel.ui.productList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotFoundProductBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotFoundProductBottomSheet_GeneratedInjector {
  void injectNotFoundProductBottomSheet(NotFoundProductBottomSheet notFoundProductBottomSheet);
}
