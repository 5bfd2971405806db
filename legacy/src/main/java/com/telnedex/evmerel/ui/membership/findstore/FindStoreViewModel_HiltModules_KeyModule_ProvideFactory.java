/*
 * Supplies the String key that registers FindStoreViewModel in Hilt's view model key set, which
 * the qualifier named on the class identifies.
 */
package com.telnedex.evmerel.ui.membership.findstore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FindStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FindStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance is returned for every call, created by the
    // holder class when first needed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide returns null, because a value from a provides
    // method may not be null.
    return Preconditions.checkNotNullFromProvides(FindStoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FindStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
