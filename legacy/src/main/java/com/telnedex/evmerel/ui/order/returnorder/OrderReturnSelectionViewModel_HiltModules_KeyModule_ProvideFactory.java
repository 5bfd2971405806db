/*
 * Supplies the String key that KeyModule.provide() returns for OrderReturnSelectionViewModel, as a
 * Dagger Factory. The KeySet qualifier adds it to Hilt's view-model key set.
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
public final class OrderReturnSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderReturnSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the holder class creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() yields null, so the key set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(OrderReturnSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderReturnSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderReturnSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
