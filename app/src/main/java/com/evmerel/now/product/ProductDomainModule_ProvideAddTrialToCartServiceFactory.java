/*
 * Hands Dagger an AddTrialToCartService: get() fetches a Retrofit from the stored provider and
 * passes it to the static provideAddTrialToCartService, which calls the module object's method of
 * the same name. A null result is rejected with an exception before it can be returned.
 */
package com.evmerel.now.product;

import com.evmerel.now.product.data.productdetail.addtrialtocart.AddTrialToCartService;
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
public final class ProductDomainModule_ProvideAddTrialToCartServiceFactory implements Factory<AddTrialToCartService> {
  /**
   * A provider is held rather than a Retrofit, so the Retrofit is requested only when get() runs,
   * not when this factory is built, and again on each later call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ProductDomainModule_ProvideAddTrialToCartServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddTrialToCartService get() {
    return provideAddTrialToCartService(retrofitProvider.get());
  }

  public static ProductDomainModule_ProvideAddTrialToCartServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProductDomainModule_ProvideAddTrialToCartServiceFactory(retrofitProvider);
  }

  public static AddTrialToCartService provideAddTrialToCartService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProductDomainModule.INSTANCE.provideAddTrialToCartService(retrofit));
  }
}
