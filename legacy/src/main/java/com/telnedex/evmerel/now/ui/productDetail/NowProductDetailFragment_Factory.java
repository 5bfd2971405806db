/*
 * Creates NowProductDetailFragment instances through its no-argument constructor; get delegates to
 * newInstance, so every call returns a new fragment.
 */
package com.telnedex.evmerel.now.ui.productDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowProductDetailFragment_Factory implements Factory<NowProductDetailFragment> {
  @Override
  public NowProductDetailFragment get() {
    return newInstance();
  }

  public static NowProductDetailFragment_Factory create() {
    // The factory holds no state, so create returns one shared instance, which InstanceHolder
    // builds lazily on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static NowProductDetailFragment newInstance() {
    return new NowProductDetailFragment();
  }

  private static final class InstanceHolder {
    private static final NowProductDetailFragment_Factory INSTANCE = new NowProductDetailFragment_Factory();
  }
}
