/*
 * Builds ReturnWithCargoPayAtDoorViewModel instances from one provider of the return-request use
 * case. The same use case type also feeds OrderReturnSelectionViewModel, but each factory asks its
 * own provider.
 */
package com.telnedex.evmerel.ui.order.returnorder;

import com.telnedex.evmerel.domain.user.CreateReturnRequestUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReturnWithCargoPayAtDoorViewModel_Factory implements Factory<ReturnWithCargoPayAtDoorViewModel> {
  /**
   * Queried once per get(); whether two view models share a use case depends on this provider's
   * binding.
   */
  private final Provider<CreateReturnRequestUseCase> createReturnRequestUseCaseProvider;

  public ReturnWithCargoPayAtDoorViewModel_Factory(
      Provider<CreateReturnRequestUseCase> createReturnRequestUseCaseProvider) {
    this.createReturnRequestUseCaseProvider = createReturnRequestUseCaseProvider;
  }

  @Override
  public ReturnWithCargoPayAtDoorViewModel get() {
    // Returns a new view model on every call; none is cached here.
    return newInstance(createReturnRequestUseCaseProvider.get());
  }

  public static ReturnWithCargoPayAtDoorViewModel_Factory create(
      Provider<CreateReturnRequestUseCase> createReturnRequestUseCaseProvider) {
    // Stores the provider without calling it, so nothing is built until get().
    return new ReturnWithCargoPayAtDoorViewModel_Factory(createReturnRequestUseCaseProvider);
  }

  public static ReturnWithCargoPayAtDoorViewModel newInstance(
      CreateReturnRequestUseCase createReturnRequestUseCase) {
    // Direct construction path for callers that already hold the use case.
    return new ReturnWithCargoPayAtDoorViewModel(createReturnRequestUseCase);
  }
}
