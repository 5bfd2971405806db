/*
 * Supplies the String key that registers NowOrderDetailViewModel in Hilt's view model key set. get
 * delegates to the static provide, which wraps KeyModule.provide() in checkNotNullFromProvides so
 * that a null key throws at once.
 */
package com.telnedex.evmerel.now.ui.profile.orderDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NowOrderDetailViewModel_HiltModules.KeyModule.provide());
  }

  // A lazily loaded holder keeps the single factory instance, created on the first call to create.
  private static final class InstanceHolder {
    private static final NowOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
