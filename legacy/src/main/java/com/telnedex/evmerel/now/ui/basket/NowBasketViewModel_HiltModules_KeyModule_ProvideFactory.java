/*
 * Supplies the String that NowBasketViewModel_HiltModules.KeyModule.provide() returns, under
 * Hilt's view model key-set qualifier. Both get() and provide() delegate to it, and
 * checkNotNullFromProvides throws if it returns null.
 */
package com.telnedex.evmerel.now.ui.basket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NowBasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowBasketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NowBasketViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first use, so create() always returns this single stateless
   * instance.
   */
  private static final class InstanceHolder {
    private static final NowBasketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowBasketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
