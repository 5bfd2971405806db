/*
 * Builds SubEvaluationViewModel objects from a single GetOpinionByCustomerIDUseCase provider.
 * create() wraps the provider, and get() resolves it and calls newInstance(). The factory is
 * unscoped and holds only the one final provider.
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
public final class SubEvaluationViewModel_Factory implements Factory<SubEvaluationViewModel> {
  private final Provider<GetOpinionByCustomerIDUseCase> opinionByCustomerIDUseCaseProvider;

  public SubEvaluationViewModel_Factory(
      Provider<GetOpinionByCustomerIDUseCase> opinionByCustomerIDUseCaseProvider) {
    this.opinionByCustomerIDUseCaseProvider = opinionByCustomerIDUseCaseProvider;
  }

  @Override
  public SubEvaluationViewModel get() {
    // Each call builds a separate view model. Any sharing of the use case is decided by the
    // provider's own binding.
    return newInstance(opinionByCustomerIDUseCaseProvider.get());
  }

  public static SubEvaluationViewModel_Factory create(
      Provider<GetOpinionByCustomerIDUseCase> opinionByCustomerIDUseCaseProvider) {
    return new SubEvaluationViewModel_Factory(opinionByCustomerIDUseCaseProvider);
  }

  public static SubEvaluationViewModel newInstance(
      GetOpinionByCustomerIDUseCase opinionByCustomerIDUseCase) {
    return new SubEvaluationViewModel(opinionByCustomerIDUseCase);
  }
}
