/*
 * Builds ChangePasswordViewModel instances: get resolves an application Context and a
 * ChangePasswordUseCase from the held providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.telnedex.evmerel.ui.membership.userinfo;

import android.content.Context;

import com.telnedex.evmerel.domain.user.ChangePasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Bound under Hilt's ApplicationContext qualifier, as the class annotation records, so the view
   * model receives the application's context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordViewModel_Factory(Provider<Context> contextProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Both providers are queried on every call, context first, so each call yields a new view
    // model whose use case may be new or shared depending on its binding.
    return newInstance(contextProvider.get(), changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(contextProvider, changePasswordUseCaseProvider);
  }

  /**
   * Lets callers supply resolved dependencies directly, in the same order as the constructor.
   */
  public static ChangePasswordViewModel newInstance(Context context,
      ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(context, changePasswordUseCase);
  }
}
