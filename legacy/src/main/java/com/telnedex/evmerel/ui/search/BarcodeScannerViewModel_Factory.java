/*
 * Builds BarcodeScannerViewModel instances with its no-argument constructor. One shared factory
 * comes from create, and every get call on it returns a new view model.
 */
package com.telnedex.evmerel.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeScannerViewModel_Factory implements Factory<BarcodeScannerViewModel> {
  @Override
  public BarcodeScannerViewModel get() {
    return newInstance();
  }

  public static BarcodeScannerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeScannerViewModel newInstance() {
    return new BarcodeScannerViewModel();
  }

  /**
   * The JVM creates INSTANCE the first time create touches this holder class, and class
   * initialization is thread-safe, so there is one factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BarcodeScannerViewModel_Factory INSTANCE = new BarcodeScannerViewModel_Factory();
  }
}
