/*
 * Builds SetMasterPassResultUrl3DUseCase objects for Dagger, giving each one the
 * MasterPassRepository its provider returns when get() is called.
 */
package com.evmerel.basket.domain.usecase.payment;

import com.evmerel.shared.data.masterpass.MasterPassRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetMasterPassResultUrl3DUseCase_Factory implements Factory<SetMasterPassResultUrl3DUseCase> {
  /**
   * The only state, fixed at construction and read lazily in get().
   */
  private final Provider<MasterPassRepository> masterPassRepositoryProvider;

  private SetMasterPassResultUrl3DUseCase_Factory(
      Provider<MasterPassRepository> masterPassRepositoryProvider) {
    this.masterPassRepositoryProvider = masterPassRepositoryProvider;
  }

  @Override
  public SetMasterPassResultUrl3DUseCase get() {
    // Each call builds a new use case; whether the repository is shared depends on the provider's
    // binding, not on this factory.
    return newInstance(masterPassRepositoryProvider.get());
  }

  public static SetMasterPassResultUrl3DUseCase_Factory create(
      Provider<MasterPassRepository> masterPassRepositoryProvider) {
    return new SetMasterPassResultUrl3DUseCase_Factory(masterPassRepositoryProvider);
  }

  public static SetMasterPassResultUrl3DUseCase newInstance(
      MasterPassRepository masterPassRepository) {
    return new SetMasterPassResultUrl3DUseCase(masterPassRepository);
  }
}
