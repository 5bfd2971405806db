/*
 * Creates GetMasterPassTransactionTokenUseCase objects for Dagger's Factory interface: the factory
 * keeps a MasterPassRepository provider, and get() resolves it and passes the repository through
 * newInstance into the use case constructor.
 */
package com.evmerel.basket.domain.usecase.payment;

import com.evmerel.shared.data.masterpass.MasterPassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMasterPassTransactionTokenUseCase_Factory implements Factory<GetMasterPassTransactionTokenUseCase> {
  private final Provider<MasterPassRepository> masterPassRepositoryProvider;

  private GetMasterPassTransactionTokenUseCase_Factory(
      Provider<MasterPassRepository> masterPassRepositoryProvider) {
    this.masterPassRepositoryProvider = masterPassRepositoryProvider;
  }

  @Override
  public GetMasterPassTransactionTokenUseCase get() {
    // Nothing is memoised, so every request produces a separate use case instance.
    return newInstance(masterPassRepositoryProvider.get());
  }

  public static GetMasterPassTransactionTokenUseCase_Factory create(
      Provider<MasterPassRepository> masterPassRepositoryProvider) {
    return new GetMasterPassTransactionTokenUseCase_Factory(masterPassRepositoryProvider);
  }

  /**
   * Lets code that already has the repository build the use case without a provider.
   */
  public static GetMasterPassTransactionTokenUseCase newInstance(
      MasterPassRepository masterPassRepository) {
    return new GetMasterPassTransactionTokenUseCase(masterPassRepository);
  }
}
