/*
 * Hands out SizeChartForProductViewModel instances through Dagger's Factory interface; one shared
 * factory exists, and each get() builds a new view model with no dependencies.
 */
package com.telnedex.evmerel.ui.productDetail.sizeChart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class SizeChartForProductViewModel_Factory implements Factory<SizeChartForProductViewModel> {
  @Override
  public SizeChartForProductViewModel get() {
    return newInstance();
  }

  public static SizeChartForProductViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SizeChartForProductViewModel newInstance() {
    return new SizeChartForProductViewModel();
  }

  /**
   * Loaded on the first create() call, so the single instance is built once without locking.
   */
  private static final class InstanceHolder {
    private static final SizeChartForProductViewModel_Factory INSTANCE = new SizeChartForProductViewModel_Factory();
  }
}
