/*
 * Builds BrandsViewModel instances for Dagger: each get call pulls a GetBrandsUseCase from the
 * stored provider and hands it to the view model constructor through newInstance.
 */
package com.telnedex.evmerel.ui.category.brands;

import com.telnedex.evmerel.domain.category.GetBrandsUseCase;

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
public final class BrandsViewModel_Factory implements Factory<BrandsViewModel> {
  private final Provider<GetBrandsUseCase> brandsUseCaseProvider;

  public BrandsViewModel_Factory(Provider<GetBrandsUseCase> brandsUseCaseProvider) {
    this.brandsUseCaseProvider = brandsUseCaseProvider;
  }

  @Override
  public BrandsViewModel get() {
    // The provider is asked at get time, not when the factory is built, so each new view model
    // receives whatever the provider returns at that moment.
    return newInstance(brandsUseCaseProvider.get());
  }

  public static BrandsViewModel_Factory create(Provider<GetBrandsUseCase> brandsUseCaseProvider) {
    return new BrandsViewModel_Factory(brandsUseCaseProvider);
  }

  public static BrandsViewModel newInstance(GetBrandsUseCase brandsUseCase) {
    return new BrandsViewModel(brandsUseCase);
  }
}
