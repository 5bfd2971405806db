/*
 * Builds NowEvaluationFragmentViewModel objects from a single EvaulationRepo provider. get
 * resolves the provider and forwards the repository to newInstance, which calls the constructor.
 * create wraps a given provider in a new factory. The qualifier metadata is empty, so the
 * repository binding is unqualified.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate;

import com.telnedex.evmerel.repository.EvaulationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowEvaluationFragmentViewModel_Factory implements Factory<NowEvaluationFragmentViewModel> {
  private final Provider<EvaulationRepo> evaulationRepoProvider;

  public NowEvaluationFragmentViewModel_Factory(Provider<EvaulationRepo> evaulationRepoProvider) {
    this.evaulationRepoProvider = evaulationRepoProvider;
  }

  @Override
  public NowEvaluationFragmentViewModel get() {
    // Each call constructs a new view model. Whether those view models share one repository
    // depends on the scope of the repository's binding.
    return newInstance(evaulationRepoProvider.get());
  }

  public static NowEvaluationFragmentViewModel_Factory create(
      javax.inject.Provider<EvaulationRepo> evaulationRepoProvider) {
    return new NowEvaluationFragmentViewModel_Factory(evaulationRepoProvider);
  }

  public static NowEvaluationFragmentViewModel newInstance(EvaulationRepo evaulationRepo) {
    return new NowEvaluationFragmentViewModel(evaulationRepo);
  }
}
