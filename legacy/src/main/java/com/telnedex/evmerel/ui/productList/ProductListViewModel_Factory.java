/*
 * Returns a new ProductListViewModel, built with its no-argument constructor, from each get call.
 */
package com.telnedex.evmerel.ui.productList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  @Override
  public ProductListViewModel get() {
    return newInstance();
  }

  public static ProductListViewModel_Factory create() {
    // One factory is shared by every caller, and it is built lazily when InstanceHolder first
    // loads.
    return InstanceHolder.INSTANCE;
  }

  public static ProductListViewModel newInstance() {
    return new ProductListViewModel();
  }

  private static final class InstanceHolder {
    private static final ProductListViewModel_Factory INSTANCE = new ProductListViewModel_Factory();
  }
}
