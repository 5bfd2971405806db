/*
 * Creates the account-info view model for Dagger from four providers: the application context and
 * the use cases for reading user info, updating it and changing the phone number. The constructor
 * or create stores the providers. Each get call then asks every provider for a value and passes
 * the values in fixed order to newInstance, which calls the view model constructor. newInstance
 * can also be called directly with ready values.
 */
package com.telnedex.evmerel.now.ui.profile.userInfo;

import android.content.Context;

import com.telnedex.evmerel.domain.user.ChangeUserPhoneUseCase;
import com.telnedex.evmerel.domain.user.GetUserInfoUseCase;
import com.telnedex.evmerel.domain.user.UpdateUserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context dependency as the application context rather than an
 * activity or fragment context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowAccountInfoViewModel_Factory implements Factory<NowAccountInfoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private final Provider<ChangeUserPhoneUseCase> changeUserPhoneUseCaseProvider;

  public NowAccountInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<ChangeUserPhoneUseCase> changeUserPhoneUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.changeUserPhoneUseCaseProvider = changeUserPhoneUseCaseProvider;
  }

  @Override
  public NowAccountInfoViewModel get() {
    // Providers are read on each get, so the view model receives whatever the providers return at
    // that moment; the argument order must match newInstance.
    return newInstance(contextProvider.get(), getUserInfoUseCaseProvider.get(), updateUserInfoUseCaseProvider.get(), changeUserPhoneUseCaseProvider.get());
  }

  // Static alternative to the constructor; it returns a new factory on each call, unlike the
  // shared instances of the key factories.
  public static NowAccountInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<ChangeUserPhoneUseCase> changeUserPhoneUseCaseProvider) {
    return new NowAccountInfoViewModel_Factory(contextProvider, getUserInfoUseCaseProvider, updateUserInfoUseCaseProvider, changeUserPhoneUseCaseProvider);
  }

  public static NowAccountInfoViewModel newInstance(Context context,
      GetUserInfoUseCase getUserInfoUseCase, UpdateUserInfoUseCase updateUserInfoUseCase,
      ChangeUserPhoneUseCase changeUserPhoneUseCase) {
    return new NowAccountInfoViewModel(context, getUserInfoUseCase, updateUserInfoUseCase, changeUserPhoneUseCase);
  }
}
