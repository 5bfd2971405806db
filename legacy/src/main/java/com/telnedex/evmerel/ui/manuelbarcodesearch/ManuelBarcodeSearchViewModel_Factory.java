/*
 * Hands out ManuelBarcodeSearchViewModel instances through Dagger's Factory interface; one shared
 * factory exists, and each get() builds a new view model with no dependencies.
 */
package com.telnedex.evmerel.ui.manuelbarcodesearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class ManuelBarcodeSearchViewModel_Factory implements Factory<ManuelBarcodeSearchViewModel> {
  @Override
  public ManuelBarcodeSearchViewModel get() {
    return newInstance();
  }

  public static ManuelBarcodeSearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManuelBarcodeSearchViewModel newInstance() {
    return new ManuelBarcodeSearchViewModel();
  }

  /**
   * Loaded on the first create() call, so the single instance is built once without locking.
   */
  private static final class InstanceHolder {
    private static final ManuelBarcodeSearchViewModel_Factory INSTANCE = new ManuelBarcodeSearchViewModel_Factory();
  }
}
