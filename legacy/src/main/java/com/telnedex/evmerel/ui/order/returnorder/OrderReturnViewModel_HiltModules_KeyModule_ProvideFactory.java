/*
 * Supplies the String key that KeyModule.provide() returns for OrderReturnViewModel, as a Dagger
 * Factory. The KeySet qualifier adds that key to Hilt's view-model key set.
 */
package com.telnedex.evmerel.ui.order.returnorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderReturnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderReturnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same holder-created instance, made on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from provide() throws here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(OrderReturnViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderReturnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderReturnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
