/*
 * Builds BrowserViewModel instances through the no-argument constructor; each get() call returns a
 * new one, while create() always returns the same factory.
 */
package com.telnedex.evmerel.ui.browser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
  @Override
  public BrowserViewModel get() {
    return newInstance();
  }

  public static BrowserViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrowserViewModel newInstance() {
    return new BrowserViewModel();
  }

  /**
   * Class loading creates INSTANCE once, on first use.
   */
  private static final class InstanceHolder {
    private static final BrowserViewModel_Factory INSTANCE = new BrowserViewModel_Factory();
  }
}
