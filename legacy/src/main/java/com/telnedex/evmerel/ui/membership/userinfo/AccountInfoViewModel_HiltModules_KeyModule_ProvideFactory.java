/*
 * Supplies the String key that registers AccountInfoViewModel in Hilt's view model key set, which
 * the qualifier on the class names.
 */
package com.telnedex.evmerel.ui.membership.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single stateless instance, created lazily through the nested holder class the
    // first time it is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises an exception when KeyModule.provide returns null, since provided values may not be
    // null.
    return Preconditions.checkNotNullFromProvides(AccountInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
