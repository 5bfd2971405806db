/*
 * Produces the ProductDetailService binding: get() pulls a Retrofit from the held provider and
 * routes it through the static provideProductDetailService into ProductDomainModule.INSTANCE, then
 * rejects a null result with an exception. Whether two calls share one Retrofit depends on that
 * provider's binding, not on this class.
 */
package com.evmerel.now.product;

import com.evmerel.now.product.data.productdetail.ProductDetailService;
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
public final class ProductDomainModule_ProvideProductDetailServiceFactory implements Factory<ProductDetailService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductDomainModule_ProvideProductDetailServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductDetailService get() {
    return provideProductDetailService(retrofitProvider.get());
  }

  /**
   * create and the public constructor do the same thing; both only store the provider and do no
   * work until get() is called.
   */
  public static ProductDomainModule_ProvideProductDetailServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProductDomainModule_ProvideProductDetailServiceFactory(retrofitProvider);
  }

  public static ProductDetailService provideProductDetailService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProductDomainModule.INSTANCE.provideProductDetailService(retrofit));
  }
}
