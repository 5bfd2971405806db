/*
 * Creates a new WhichStoreMapViewModel with its no-argument constructor on every get call, through
 * one shared factory.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore.storeMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhichStoreMapViewModel_Factory implements Factory<WhichStoreMapViewModel> {
  @Override
  public WhichStoreMapViewModel get() {
    return newInstance();
  }

  public static WhichStoreMapViewModel_Factory create() {
    // InstanceHolder is loaded on the first create call, which builds the single factory object
    // that every caller then receives.
    return InstanceHolder.INSTANCE;
  }

  public static WhichStoreMapViewModel newInstance() {
    return new WhichStoreMapViewModel();
  }

  private static final class InstanceHolder {
    private static final WhichStoreMapViewModel_Factory INSTANCE = new WhichStoreMapViewModel_Factory();
  }
}
