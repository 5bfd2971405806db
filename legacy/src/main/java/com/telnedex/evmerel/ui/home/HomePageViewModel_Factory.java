/*
 * Builds HomePageViewModel instances for Dagger from four providers held since construction: a
 * KtHomeFactory, the add-to-favorites and remove-from-favorites use cases, and the liked-brands
 * use case. get() takes one value from each provider, in constructor order, and passes them to
 * newInstance, the one place in this class that calls the view model's constructor. create() is
 * the static way to build the factory itself.
 */
package com.telnedex.evmerel.ui.home;

import com.telnedex.evmerel.connection.factories.KtHomeFactory;
import com.telnedex.evmerel.domain.home.GetLikedBrandsUseCase;
import com.telnedex.evmerel.domain.user.AddToFavoritesUseCase;
import com.telnedex.evmerel.domain.user.RemoveFromFavoritesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePageViewModel_Factory implements Factory<HomePageViewModel> {
  private final Provider<KtHomeFactory> ktHomeFactoryProvider;

  private final Provider<AddToFavoritesUseCase> addToFavoritesUseCaseProvider;

  private final Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider;

  private final Provider<GetLikedBrandsUseCase> getLikedBrandsUseCaseProvider;

  public HomePageViewModel_Factory(Provider<KtHomeFactory> ktHomeFactoryProvider,
      Provider<AddToFavoritesUseCase> addToFavoritesUseCaseProvider,
      Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<GetLikedBrandsUseCase> getLikedBrandsUseCaseProvider) {
    this.ktHomeFactoryProvider = ktHomeFactoryProvider;
    this.addToFavoritesUseCaseProvider = addToFavoritesUseCaseProvider;
    this.removeFromFavoritesUseCaseProvider = removeFromFavoritesUseCaseProvider;
    this.getLikedBrandsUseCaseProvider = getLikedBrandsUseCaseProvider;
  }

  /**
   * Each call pulls a value from every provider. Whether the view model shares those dependencies
   * with other objects therefore depends on how the providers are scoped, not on this class.
   */
  @Override
  public HomePageViewModel get() {
    return newInstance(ktHomeFactoryProvider.get(), addToFavoritesUseCaseProvider.get(), removeFromFavoritesUseCaseProvider.get(), getLikedBrandsUseCaseProvider.get());
  }

  public static HomePageViewModel_Factory create(Provider<KtHomeFactory> ktHomeFactoryProvider,
      Provider<AddToFavoritesUseCase> addToFavoritesUseCaseProvider,
      Provider<RemoveFromFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<GetLikedBrandsUseCase> getLikedBrandsUseCaseProvider) {
    return new HomePageViewModel_Factory(ktHomeFactoryProvider, addToFavoritesUseCaseProvider, removeFromFavoritesUseCaseProvider, getLikedBrandsUseCaseProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the view model directly. The
   * argument order must match the constructor.
   */
  public static HomePageViewModel newInstance(KtHomeFactory ktHomeFactory,
      AddToFavoritesUseCase addToFavoritesUseCase,
      RemoveFromFavoritesUseCase removeFromFavoritesUseCase,
      GetLikedBrandsUseCase getLikedBrandsUseCase) {
    return new HomePageViewModel(ktHomeFactory, addToFavoritesUseCase, removeFromFavoritesUseCase, getLikedBrandsUseCase);
  }
}
