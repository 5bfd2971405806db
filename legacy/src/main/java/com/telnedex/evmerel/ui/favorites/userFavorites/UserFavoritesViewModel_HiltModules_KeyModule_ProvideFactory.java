/*
 * Supplies, as a Factory<String> under the HiltViewModelMap.KeySet qualifier, the key that
 * UserFavoritesViewModel_HiltModules.KeyModule.provide() returns, which places the view model in
 * Hilt's key set.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserFavoritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserFavoritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on the first create() call, so the single stateless factory is
    // built lazily and shared.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key fails
    // here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(UserFavoritesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserFavoritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserFavoritesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
