/*
 * Builds ProductOpinionsService for Dagger: get() takes a Retrofit from the stored provider and
 * gives it to the static provideProductOpinionsService, which calls the module object's method.
 * The class keeps nothing but the provider, so each get() returns a result fresh from the module.
 */
package com.evmerel.now.product;

import com.evmerel.now.product.data.productdetail.opinions.ProductOpinionsService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProductDomainModule_ProvideProductOpinionsServiceFactory implements Factory<ProductOpinionsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductDomainModule_ProvideProductOpinionsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductOpinionsService get() {
    return provideProductOpinionsService(retrofitProvider.get());
  }

  public static ProductDomainModule_ProvideProductOpinionsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProductDomainModule_ProvideProductOpinionsServiceFactory(retrofitProvider);
  }

  public static ProductOpinionsService provideProductOpinionsService(Retrofit retrofit) {
    // If the module returned null, checkNotNullFromProvides throws here, so no injection site ever
    // receives a null service.
    return Preconditions.checkNotNullFromProvides(ProductDomainModule.INSTANCE.provideProductOpinionsService(retrofit));
  }
}
