/*
 * Supplies WhichStoreListViewModel instances built with its no-argument constructor, so each get
 * call returns a new view model.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore.storeList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhichStoreListViewModel_Factory implements Factory<WhichStoreListViewModel> {
  @Override
  public WhichStoreListViewModel get() {
    return newInstance();
  }

  public static WhichStoreListViewModel_Factory create() {
    // Every caller shares one factory, which is created when InstanceHolder is first loaded, on
    // the first call here.
    return InstanceHolder.INSTANCE;
  }

  public static WhichStoreListViewModel newInstance() {
    return new WhichStoreListViewModel();
  }

  private static final class InstanceHolder {
    private static final WhichStoreListViewModel_Factory INSTANCE = new WhichStoreListViewModel_Factory();
  }
}
