/*
 * Supplies a PhotoUploadUseCase for injection: get() pulls a ProductRepository from its provider
 * and passes it to ProductModule.INSTANCE.providePhotoUploadUseCase. The static method of the same
 * name lets other code make that call with a repository it already has. Either path ends in a null
 * check that throws NullPointerException.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.product.PhotoUploadUseCase;
import com.telnedex.evmerel.repository.api.product.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductModule_ProvidePhotoUploadUseCaseFactory implements Factory<PhotoUploadUseCase> {
  // Resolved lazily in get(); no repository is fetched or stored at construction, and no use case
  // is kept between calls.
  private final Provider<ProductRepository> repositoryProvider;

  public ProductModule_ProvidePhotoUploadUseCaseFactory(
      Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PhotoUploadUseCase get() {
    return providePhotoUploadUseCase(repositoryProvider.get());
  }

  public static ProductModule_ProvidePhotoUploadUseCaseFactory create(
      Provider<ProductRepository> repositoryProvider) {
    return new ProductModule_ProvidePhotoUploadUseCaseFactory(repositoryProvider);
  }

  public static PhotoUploadUseCase providePhotoUploadUseCase(ProductRepository repository) {
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.providePhotoUploadUseCase(repository));
  }
}
