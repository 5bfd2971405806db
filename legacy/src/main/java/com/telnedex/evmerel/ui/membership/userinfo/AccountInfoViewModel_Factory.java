/*
 * Builds AccountInfoViewModel instances from four providers: get resolves a Context and three user
 * use cases and passes them to newInstance, which calls the constructor in the same argument
 * order. The static create and newInstance let callers either wrap providers or pass resolved
 * dependencies directly.
 */
package com.telnedex.evmerel.ui.membership.userinfo;

import android.content.Context;

import com.telnedex.evmerel.domain.user.ChangeUserPhoneUseCase;
import com.telnedex.evmerel.domain.user.GetUserInfoUseCase;
import com.telnedex.evmerel.domain.user.UpdateUserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  /**
   * Supplies the Context argument, bound under Hilt's ApplicationContext qualifier as the class
   * annotation records, so it is the application's context rather than one tied to a screen.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private final Provider<ChangeUserPhoneUseCase> changeUserPhoneUseCaseProvider;

  public AccountInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<ChangeUserPhoneUseCase> changeUserPhoneUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.changeUserPhoneUseCaseProvider = changeUserPhoneUseCaseProvider;
  }

  @Override
  public AccountInfoViewModel get() {
    // Resolves all four providers on every call, left to right in constructor order, so each call
    // gives a new view model while the use cases' reuse depends on their own bindings.
    return newInstance(contextProvider.get(), getUserInfoUseCaseProvider.get(), updateUserInfoUseCaseProvider.get(), changeUserPhoneUseCaseProvider.get());
  }

  public static AccountInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<ChangeUserPhoneUseCase> changeUserPhoneUseCaseProvider) {
    return new AccountInfoViewModel_Factory(contextProvider, getUserInfoUseCaseProvider, updateUserInfoUseCaseProvider, changeUserPhoneUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies; their order must match the AccountInfoViewModel
   * constructor, since both the context and use cases are passed positionally.
   */
  public static AccountInfoViewModel newInstance(Context context,
      GetUserInfoUseCase getUserInfoUseCase, UpdateUserInfoUseCase updateUserInfoUseCase,
      ChangeUserPhoneUseCase changeUserPhoneUseCase) {
    return new AccountInfoViewModel(context, getUserInfoUseCase, updateUserInfoUseCase, changeUserPhoneUseCase);
  }
}
