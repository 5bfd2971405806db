/*
 * Builds SearchViewModel instances from four use cases, each reached through its own Provider. The
 * constructor only stores the providers. Every get asks each provider for a value and passes the
 * four results to the view model's constructor, so whether a use case is shared or new depends on
 * its provider. create and newInstance are static paths to the same two steps.
 */
package com.telnedex.evmerel.ui.search;

import com.telnedex.evmerel.domain.product.AutoCompleteResponseUseCase;
import com.telnedex.evmerel.domain.product.PrimeWidgetInitializeUseCase;
import com.telnedex.evmerel.domain.user.AddToFavoritesUseCase;
import com.telnedex.evmerel.domain.user.RemoveFromFavoritesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * None of the four providers is asked for a value until get runs, so building the factory stays
   * cheap.
   */
  private final Provider<PrimeWidgetInitializeUseCase> primeWidgetInitializeUseCaseProvider;

  private final Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider;

  private final Provider<AddToFavoritesUseCase> addToFavoritesUseCaseProvider;

  private final Provider<AutoCompleteResponseUseCase> autoCompleteResponseUseCaseProvider;

  public SearchViewModel_Factory(
      Provider<PrimeWidgetInitializeUseCase> primeWidgetInitializeUseCaseProvider,
      Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<AddToFavoritesUseCase> addToFavoritesUseCaseProvider,
      Provider<AutoCompleteResponseUseCase> autoCompleteResponseUseCaseProvider) {
    this.primeWidgetInitializeUseCaseProvider = primeWidgetInitializeUseCaseProvider;
    this.removeFromFavoritesUseCaseProvider = removeFromFavoritesUseCaseProvider;
    this.addToFavoritesUseCaseProvider = addToFavoritesUseCaseProvider;
    this.autoCompleteResponseUseCaseProvider = autoCompleteResponseUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are called in parameter order: prime widget, remove, add, then autocomplete; if
    // one throws, no SearchViewModel is built and later providers are not called.
    return newInstance(primeWidgetInitializeUseCaseProvider.get(), removeFromFavoritesUseCaseProvider.get(), addToFavoritesUseCaseProvider.get(), autoCompleteResponseUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call because each one holds its own providers, unlike the
   * shared instance of the no-argument factories.
   */
  public static SearchViewModel_Factory create(
      Provider<PrimeWidgetInitializeUseCase> primeWidgetInitializeUseCaseProvider,
      Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<AddToFavoritesUseCase> addToFavoritesUseCaseProvider,
      Provider<AutoCompleteResponseUseCase> autoCompleteResponseUseCaseProvider) {
    return new SearchViewModel_Factory(primeWidgetInitializeUseCaseProvider, removeFromFavoritesUseCaseProvider, addToFavoritesUseCaseProvider, autoCompleteResponseUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in this order, with remove before add, so callers that already
   * hold the use cases can build the view model without any provider.
   */
  public static SearchViewModel newInstance(PrimeWidgetInitializeUseCase pwiuc,
      RemoveFromFavoritesUseCase rffuc, AddToFavoritesUseCase atfuc,
      AutoCompleteResponseUseCase acruc) {
    return new SearchViewModel(pwiuc, rffuc, atfuc, acruc);
  }
}
