/*
 * Dagger factory for HowToWearDetailDialog, which takes no dependencies: get() delegates to
 * newInstance(), and create() hands out one shared factory.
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
public final class HowToWearDetailDialog_Factory implements Factory<HowToWearDetailDialog> {
  @Override
  public HowToWearDetailDialog get() {
    return newInstance();
  }

  public static HowToWearDetailDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HowToWearDetailDialog newInstance() {
    // Nothing is cached, so each call, and each get(), yields a separate dialog.
    return new HowToWearDetailDialog();
  }

  private static final class InstanceHolder {
    private static final HowToWearDetailDialog_Factory INSTANCE = new HowToWearDetailDialog_Factory();
  }
}
