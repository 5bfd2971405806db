/*
 * Builds NowSearchViewModel instances for Dagger. The four use-case providers are kept at
 * construction, and each get call takes one value from each provider and passes them to
 * newInstance, which calls the view model constructor. create and the public constructor are two
 * ways to assemble the same factory, and both rely on the same parameter order. The factory holds
 * no other state.
 */
package com.telnedex.evmerel.now.ui.nowMain.search;

import com.telnedex.evmerel.domain.user.AddToFavoritesUseCase;
import com.telnedex.evmerel.domain.user.RemoveFromFavoritesUseCase;
import com.telnedex.evmerel.now.domain.product.NowAutoCompleteResponseUseCase;
import com.telnedex.evmerel.now.domain.product.NowPrimeWidgetInitializeUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowSearchViewModel_Factory implements Factory<NowSearchViewModel> {
  // Providers are stored instead of resolved values, so what each view model receives depends on
  // how each provider is scoped.
  private final Provider<NowPrimeWidgetInitializeUseCase> primeWidgetInitializeUseCaseProvider;

  private final Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider;

  private final Provider<AddToFavoritesUseCase> addToFavoritesUseCaseProvider;

  private final Provider<NowAutoCompleteResponseUseCase> autoCompleteResponseUseCaseProvider;

  public NowSearchViewModel_Factory(
      Provider<NowPrimeWidgetInitializeUseCase> primeWidgetInitializeUseCaseProvider,
      Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<AddToFavoritesUseCase> addToFavoritesUseCaseProvider,
      Provider<NowAutoCompleteResponseUseCase> autoCompleteResponseUseCaseProvider) {
    this.primeWidgetInitializeUseCaseProvider = primeWidgetInitializeUseCaseProvider;
    this.removeFromFavoritesUseCaseProvider = removeFromFavoritesUseCaseProvider;
    this.addToFavoritesUseCaseProvider = addToFavoritesUseCaseProvider;
    this.autoCompleteResponseUseCaseProvider = autoCompleteResponseUseCaseProvider;
  }

  @Override
  public NowSearchViewModel get() {
    // All four providers are resolved again on every call, so two get calls yield two separate
    // view models; the argument order must match newInstance and the NowSearchViewModel
    // constructor.
    return newInstance(primeWidgetInitializeUseCaseProvider.get(), removeFromFavoritesUseCaseProvider.get(), addToFavoritesUseCaseProvider.get(), autoCompleteResponseUseCaseProvider.get());
  }

  // Returns a new factory on every call, unlike the argument-free factories in this package, which
  // reuse one holder instance.
  public static NowSearchViewModel_Factory create(
      Provider<NowPrimeWidgetInitializeUseCase> primeWidgetInitializeUseCaseProvider,
      Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<AddToFavoritesUseCase> addToFavoritesUseCaseProvider,
      Provider<NowAutoCompleteResponseUseCase> autoCompleteResponseUseCaseProvider) {
    return new NowSearchViewModel_Factory(primeWidgetInitializeUseCaseProvider, removeFromFavoritesUseCaseProvider, addToFavoritesUseCaseProvider, autoCompleteResponseUseCaseProvider);
  }

  // Builds straight from use cases that have already been resolved, so callers that hold instances
  // can skip the providers.
  public static NowSearchViewModel newInstance(NowPrimeWidgetInitializeUseCase primeWidgetInitializeUseCase,
      RemoveFromFavoritesUseCase removeFromFavoritesUseCase,
      AddToFavoritesUseCase addToFavoritesUseCase,
      NowAutoCompleteResponseUseCase autoCompleteResponseUseCase) {
    return new NowSearchViewModel(primeWidgetInitializeUseCase, removeFromFavoritesUseCase, addToFavoritesUseCase, autoCompleteResponseUseCase);
  }
}
