/*
 * Dagger factory that resolves the named Retrofit from its provider on each get() and passes it to
 * AgreementModule.provideAgreementService. Because nothing is stored, each call returns a new
 * AgreementService proxy.
 */
package com.evmerel.now.shared.data.agreement;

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
public final class AgreementModule_ProvideAgreementServiceFactory implements Factory<AgreementService> {
  private final Provider<Retrofit> retrofitProvider;

  public AgreementModule_ProvideAgreementServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgreementService get() {
    return provideAgreementService(retrofitProvider.get());
  }

  public static AgreementModule_ProvideAgreementServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AgreementModule_ProvideAgreementServiceFactory(retrofitProvider);
  }

  public static AgreementService provideAgreementService(Retrofit retrofit) {
    // AgreementModule is a Kotlin object, so its method is reached through INSTANCE. A null result
    // throws here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(AgreementModule.INSTANCE.provideAgreementService(retrofit));
  }
}
