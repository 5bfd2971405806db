/*
 * Dagger factory for HowToWearProductDetailViewModel, whose constructor takes no arguments; get()
 * delegates to newInstance(), and create() returns one shared factory.
 */
package com.telnedex.evmerel.ui.productDetail.howToWearProduct;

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
public final class HowToWearProductDetailViewModel_Factory implements Factory<HowToWearProductDetailViewModel> {
  @Override
  public HowToWearProductDetailViewModel get() {
    return newInstance();
  }

  public static HowToWearProductDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HowToWearProductDetailViewModel newInstance() {
    // A new view model is built on every call; the factory keeps nothing between calls.
    return new HowToWearProductDetailViewModel();
  }

  // Holder class defers building the shared factory until create() first runs, with JVM class
  // initialization keeping that thread-safe.
  private static final class InstanceHolder {
    private static final HowToWearProductDetailViewModel_Factory INSTANCE = new HowToWearProductDetailViewModel_Factory();
  }
}
