/*
 * Builds EvaluationFragmentViewModel objects from two providers, one for EvaulationRepo and one
 * for GetOpinionByCustomerIDUseCase. create() wraps the providers, get() resolves both and builds
 * a new view model, and newInstance() builds one from dependencies the caller already has. The
 * factory has no scope and no state beyond the two final providers.
 */
package com.telnedex.evmerel.ui.membership.evaluate;

import com.telnedex.evmerel.domain.user.GetOpinionByCustomerIDUseCase;
import com.telnedex.evmerel.repository.EvaulationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvaluationFragmentViewModel_Factory implements Factory<EvaluationFragmentViewModel> {
  private final Provider<EvaulationRepo> evaulationRepoProvider;

  private final Provider<GetOpinionByCustomerIDUseCase> getOpinionByCustomerIDUseCaseProvider;

  public EvaluationFragmentViewModel_Factory(Provider<EvaulationRepo> evaulationRepoProvider,
      Provider<GetOpinionByCustomerIDUseCase> getOpinionByCustomerIDUseCaseProvider) {
    this.evaulationRepoProvider = evaulationRepoProvider;
    this.getOpinionByCustomerIDUseCaseProvider = getOpinionByCustomerIDUseCaseProvider;
  }

  @Override
  public EvaluationFragmentViewModel get() {
    // The repository provider is called before the use case provider. If either throws, no view
    // model is built.
    return newInstance(evaulationRepoProvider.get(), getOpinionByCustomerIDUseCaseProvider.get());
  }

  public static EvaluationFragmentViewModel_Factory create(
      Provider<EvaulationRepo> evaulationRepoProvider,
      Provider<GetOpinionByCustomerIDUseCase> getOpinionByCustomerIDUseCaseProvider) {
    return new EvaluationFragmentViewModel_Factory(evaulationRepoProvider, getOpinionByCustomerIDUseCaseProvider);
  }

  /**
   * Each call constructs a fresh view model. The repository comes first, matching the order get()
   * uses.
   */
  public static EvaluationFragmentViewModel newInstance(EvaulationRepo repo,
      GetOpinionByCustomerIDUseCase getOpinionByCustomerIDUseCase) {
    return new EvaluationFragmentViewModel(repo, getOpinionByCustomerIDUseCase);
  }
}
