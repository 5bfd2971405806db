/*
 * Builds LoginBeforeFavoriteViewModel through its no-argument constructor. Each get() or
 * newInstance() call returns a fresh ViewModel, and create() returns a single shared factory.
 */
package com.telnedex.evmerel.ui.productDetail.detailLogin;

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
public final class LoginBeforeFavoriteViewModel_Factory implements Factory<LoginBeforeFavoriteViewModel> {
  @Override
  public LoginBeforeFavoriteViewModel get() {
    return newInstance();
  }

  public static LoginBeforeFavoriteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginBeforeFavoriteViewModel newInstance() {
    return new LoginBeforeFavoriteViewModel();
  }

  // The shared factory is created lazily when InstanceHolder is first loaded, which class
  // initialization makes thread-safe.
  private static final class InstanceHolder {
    private static final LoginBeforeFavoriteViewModel_Factory INSTANCE = new LoginBeforeFavoriteViewModel_Factory();
  }
}
