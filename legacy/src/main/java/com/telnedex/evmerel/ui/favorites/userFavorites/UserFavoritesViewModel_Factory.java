/*
 * Builds UserFavoritesViewModel instances for Dagger from two providers that are stored at
 * construction: one for GetUserInfoUseCase and one for UpdateNotificationPreferencesUseCase. get()
 * resolves both providers and passes the results to newInstance(), which calls the view model
 * constructor. create() is the static way to wrap the two providers in a new factory.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites;

import com.telnedex.evmerel.domain.user.GetUserInfoUseCase;
import com.telnedex.evmerel.domain.user.UpdateNotificationPreferencesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserFavoritesViewModel_Factory implements Factory<UserFavoritesViewModel> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<UpdateNotificationPreferencesUseCase> updateNotificationPreferencesUseCaseProvider;

  public UserFavoritesViewModel_Factory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UpdateNotificationPreferencesUseCase> updateNotificationPreferencesUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.updateNotificationPreferencesUseCaseProvider = updateNotificationPreferencesUseCaseProvider;
  }

  @Override
  public UserFavoritesViewModel get() {
    // Both providers are queried on every call, in constructor-argument order with user info
    // first. Each new view model therefore receives whatever instances the bindings' scopes yield,
    // either shared or fresh.
    return newInstance(getUserInfoUseCaseProvider.get(), updateNotificationPreferencesUseCaseProvider.get());
  }

  public static UserFavoritesViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UpdateNotificationPreferencesUseCase> updateNotificationPreferencesUseCaseProvider) {
    return new UserFavoritesViewModel_Factory(getUserInfoUseCaseProvider, updateNotificationPreferencesUseCaseProvider);
  }

  /**
   * Takes already-resolved use cases, so the view model can be built without providers. The
   * argument order must match the UserFavoritesViewModel constructor.
   */
  public static UserFavoritesViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      UpdateNotificationPreferencesUseCase updateNotificationPreferencesUseCase) {
    return new UserFavoritesViewModel(getUserInfoUseCase, updateNotificationPreferencesUseCase);
  }
}
