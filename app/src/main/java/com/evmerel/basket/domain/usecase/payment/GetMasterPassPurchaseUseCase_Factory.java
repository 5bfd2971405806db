/*
 * Supplies GetMasterPassPurchaseUseCase objects for Dagger, each built around the
 * MasterPassRepository the held provider returns at the moment get() runs.
 */
package com.evmerel.basket.domain.usecase.payment;

import com.evmerel.shared.data.masterpass.MasterPassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMasterPassPurchaseUseCase_Factory implements Factory<GetMasterPassPurchaseUseCase> {
  private final Provider<MasterPassRepository> masterPassRepositoryProvider;

  private GetMasterPassPurchaseUseCase_Factory(
      Provider<MasterPassRepository> masterPassRepositoryProvider) {
    this.masterPassRepositoryProvider = masterPassRepositoryProvider;
  }

  @Override
  public GetMasterPassPurchaseUseCase get() {
    // Because the provider is called here rather than in the constructor, the repository is not
    // resolved until a use case is requested.
    return newInstance(masterPassRepositoryProvider.get());
  }

  public static GetMasterPassPurchaseUseCase_Factory create(
      Provider<MasterPassRepository> masterPassRepositoryProvider) {
    // The only way to build this factory, since its constructor is private.
    return new GetMasterPassPurchaseUseCase_Factory(masterPassRepositoryProvider);
  }

  public static GetMasterPassPurchaseUseCase newInstance(
      MasterPassRepository masterPassRepository) {
    return new GetMasterPassPurchaseUseCase(masterPassRepository);
  }
}
