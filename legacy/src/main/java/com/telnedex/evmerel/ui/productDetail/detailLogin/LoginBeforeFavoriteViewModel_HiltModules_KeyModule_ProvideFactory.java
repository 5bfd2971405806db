/*
 * Provides LoginBeforeFavoriteViewModel's entry in the HiltViewModelMap.KeySet set of ViewModel
 * keys. get() calls provide(), which reads
 * LoginBeforeFavoriteViewModel_HiltModules.KeyModule.provide(). The factory itself is a lazily
 * built single instance held by InstanceHolder.
 */
package com.telnedex.evmerel.ui.productDetail.detailLogin;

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
public final class LoginBeforeFavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginBeforeFavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null key with a NullPointerException, so the key set
    // never holds null.
    return Preconditions.checkNotNullFromProvides(LoginBeforeFavoriteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginBeforeFavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginBeforeFavoriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
