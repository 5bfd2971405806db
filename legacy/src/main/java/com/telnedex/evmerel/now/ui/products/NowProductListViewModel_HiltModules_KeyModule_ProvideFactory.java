/*
 * Provides the String key registered for NowProductListViewModel in the Hilt view-model key set
 * that the qualifier names. get() and provide() both return
 * NowProductListViewModel_HiltModules.KeyModule.provide() after a not-null check. create() hands
 * out a single shared factory kept in InstanceHolder.
 */
package com.telnedex.evmerel.now.ui.products;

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
public final class NowProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NowProductListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(NowProductListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NowProductListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NowProductListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
