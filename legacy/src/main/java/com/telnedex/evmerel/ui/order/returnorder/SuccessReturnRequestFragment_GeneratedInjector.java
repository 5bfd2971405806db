/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the members of
 * a SuccessReturnRequestFragment when the fragment passes itself in.
 */
package com.telnedex.evmerel.ui.order.returnorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessReturnRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessReturnRequestFragment_GeneratedInjector {
  void injectSuccessReturnRequestFragment(
      SuccessReturnRequestFragment successReturnRequestFragment);
}
