/*
 * Supplies the string key returned by BarcodeScannerViewModel_HiltModules.KeyModule.provide. The
 * HiltViewModelMap.KeySet qualifier puts that key into the set of view-model keys. One shared
 * instance serves every request, and each get delegates to the static provide.
 */
package com.telnedex.evmerel.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException instead of passing null on if KeyModule.provide ever returns
   * null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BarcodeScannerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BarcodeScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
