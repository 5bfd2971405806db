/*
 * Entry point installed in the Hilt FragmentComponent: casting that component to this interface
 * and calling its one method fills the injected fields of a CargoTrackingFragment.
 */
package com.telnedex.evmerel.ui.order.tracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CargoTrackingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CargoTrackingFragment_GeneratedInjector {
  void injectCargoTrackingFragment(CargoTrackingFragment cargoTrackingFragment);
}
