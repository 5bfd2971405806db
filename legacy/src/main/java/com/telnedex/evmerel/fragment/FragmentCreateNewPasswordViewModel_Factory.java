/*
 * Builds FragmentCreateNewPasswordViewModel for the dependency graph. create stores one provider
 * for the Context and one for CreateNewPasswordUseCase. Each get call pulls a value from both and
 * hands them to the view-model constructor through newInstance. The qualifier annotation records
 * that the Context comes from the application-context binding.
 */
package com.telnedex.evmerel.fragment;

import android.content.Context;

import com.telnedex.evmerel.domain.user.CreateNewPasswordUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentCreateNewPasswordViewModel_Factory implements Factory<FragmentCreateNewPasswordViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CreateNewPasswordUseCase> createNewPasswordUseCaseProvider;

  public FragmentCreateNewPasswordViewModel_Factory(Provider<Context> contextProvider,
      Provider<CreateNewPasswordUseCase> createNewPasswordUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.createNewPasswordUseCaseProvider = createNewPasswordUseCaseProvider;
  }

  @Override
  public FragmentCreateNewPasswordViewModel get() {
    return newInstance(contextProvider.get(), createNewPasswordUseCaseProvider.get());
  }

  public static FragmentCreateNewPasswordViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<CreateNewPasswordUseCase> createNewPasswordUseCaseProvider) {
    return new FragmentCreateNewPasswordViewModel_Factory(contextProvider, createNewPasswordUseCaseProvider);
  }

  public static FragmentCreateNewPasswordViewModel newInstance(Context context,
      CreateNewPasswordUseCase createNewPasswordUseCase) {
    return new FragmentCreateNewPasswordViewModel(context, createNewPasswordUseCase);
  }
}
