/*
 * Supplies NowProductListViewModel instances to Dagger. get() delegates to newInstance(), which
 * calls the no-argument constructor, so each call yields a new view model. create() returns one
 * shared factory, built when InstanceHolder is first touched.
 */
package com.telnedex.evmerel.now.ui.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowProductListViewModel_Factory implements Factory<NowProductListViewModel> {
  @Override
  public NowProductListViewModel get() {
    return newInstance();
  }

  public static NowProductListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NowProductListViewModel newInstance() {
    return new NowProductListViewModel();
  }

  private static final class InstanceHolder {
    private static final NowProductListViewModel_Factory INSTANCE = new NowProductListViewModel_Factory();
  }
}
