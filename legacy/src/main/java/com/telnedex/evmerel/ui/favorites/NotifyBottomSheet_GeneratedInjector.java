/*
 * Declares a Hilt entry point in FragmentComponent whose single method injects a NotifyBottomSheet
 * instance with that component's bindings.
 */
package com.telnedex.evmerel.ui.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotifyBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotifyBottomSheet_GeneratedInjector {
  void injectNotifyBottomSheet(NotifyBottomSheet notifyBottomSheet);
}
