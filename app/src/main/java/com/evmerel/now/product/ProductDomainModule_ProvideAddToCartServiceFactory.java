/*
 * Supplies AddToCartService instances to Dagger by forwarding to
 * ProductDomainModule.provideAddToCartService through the Kotlin object's INSTANCE. get() asks the
 * held provider for a Retrofit on every call and passes it to the static method, so nothing is
 * cached in this class and each call yields whatever the module returns.
 */
package com.evmerel.now.product;

import com.evmerel.now.product.data.productdetail.addtocart.AddToCartService;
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
public final class ProductDomainModule_ProvideAddToCartServiceFactory implements Factory<AddToCartService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductDomainModule_ProvideAddToCartServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddToCartService get() {
    return provideAddToCartService(retrofitProvider.get());
  }

  public static ProductDomainModule_ProvideAddToCartServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProductDomainModule_ProvideAddToCartServiceFactory(retrofitProvider);
  }

  public static AddToCartService provideAddToCartService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a missing service fails here
    // rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(ProductDomainModule.INSTANCE.provideAddToCartService(retrofit));
  }
}
