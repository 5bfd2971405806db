/*
 * Creates the change-password view model for Dagger from the application context and the
 * change-password use case. Each get call reads both providers afresh and hands the values to
 * newInstance, which runs the view model constructor; newInstance can also be used directly.
 */
package com.telnedex.evmerel.now.ui.profile.userInfo;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowChangePasswordViewModel_Factory implements Factory<NowChangePasswordViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public NowChangePasswordViewModel_Factory(Provider<Context> contextProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public NowChangePasswordViewModel get() {
    // Argument order matters: the context comes first, then the use case, to match the view model
    // constructor.
    return newInstance(contextProvider.get(), changePasswordUseCaseProvider.get());
  }

  public static NowChangePasswordViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    // Builds a new factory on every call rather than reusing one instance.
    return new NowChangePasswordViewModel_Factory(contextProvider, changePasswordUseCaseProvider);
  }

  public static NowChangePasswordViewModel newInstance(Context context,
      ChangePasswordUseCase changePasswordUseCase) {
    return new NowChangePasswordViewModel(context, changePasswordUseCase);
  }
}
