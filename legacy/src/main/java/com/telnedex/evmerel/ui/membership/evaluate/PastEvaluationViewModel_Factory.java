/*
 * Builds PastEvaluationViewModel objects from a single GetOpinionByCustomerIDUseCase provider.
 * create() wraps the provider, and get() resolves it and calls newInstance(). The factory is
 * unscoped and keeps only the one final provider.
 */
package com.telnedex.evmerel.ui.membership.evaluate;

import com.telnedex.evmerel.domain.user.GetOpinionByCustomerIDUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PastEvaluationViewModel_Factory implements Factory<PastEvaluationViewModel> {
  private final Provider<GetOpinionByCustomerIDUseCase> opinionByCustomerIDUseCaseProvider;

  public PastEvaluationViewModel_Factory(
      Provider<GetOpinionByCustomerIDUseCase> opinionByCustomerIDUseCaseProvider) {
    this.opinionByCustomerIDUseCaseProvider = opinionByCustomerIDUseCaseProvider;
  }

  @Override
  public PastEvaluationViewModel get() {
    // A new view model is constructed on every call. Whether the use case is shared between calls
    // depends on how its provider is bound.
    return newInstance(opinionByCustomerIDUseCaseProvider.get());
  }

  public static PastEvaluationViewModel_Factory create(
      Provider<GetOpinionByCustomerIDUseCase> opinionByCustomerIDUseCaseProvider) {
    return new PastEvaluationViewModel_Factory(opinionByCustomerIDUseCaseProvider);
  }

  public static PastEvaluationViewModel newInstance(
      GetOpinionByCustomerIDUseCase opinionByCustomerIDUseCase) {
    return new PastEvaluationViewModel(opinionByCustomerIDUseCase);
  }
}
