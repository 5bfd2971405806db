/*
 * Builds NowMainViewModel instances from four providers: an application Context, AddressRepo,
 * PrefRepo and CheckDeepLinklUseCase. The factory holds the providers rather than their values, so
 * get() asks each provider for an instance on every call and passes them to newInstance(), which
 * calls the constructor directly. create() is the static way to build the factory. The
 * QualifierMetadata marks the Context dependency as the application-context qualified binding.
 */
package com.telnedex.evmerel.now.ui.nowMain;

import android.content.Context;

import com.telnedex.evmerel.now.domain.product.CheckDeepLinklUseCase;
import com.telnedex.evmerel.now.repo.AddressRepo;
import com.telnedex.evmerel.now.repo.PrefRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowMainViewModel_Factory implements Factory<NowMainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AddressRepo> addressRepoProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<CheckDeepLinklUseCase> checkDeepLinkUseCaseProvider;

  public NowMainViewModel_Factory(Provider<Context> contextProvider,
      Provider<AddressRepo> addressRepoProvider, Provider<PrefRepo> prefRepoProvider,
      Provider<CheckDeepLinklUseCase> checkDeepLinkUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.addressRepoProvider = addressRepoProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.checkDeepLinkUseCaseProvider = checkDeepLinkUseCaseProvider;
  }

  @Override
  public NowMainViewModel get() {
    // Arguments are fetched in constructor order, and every call returns a new NowMainViewModel;
    // any reuse of the dependencies depends on how each provider is scoped.
    return newInstance(contextProvider.get(), addressRepoProvider.get(), prefRepoProvider.get(), checkDeepLinkUseCaseProvider.get());
  }

  public static NowMainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AddressRepo> addressRepoProvider, Provider<PrefRepo> prefRepoProvider,
      Provider<CheckDeepLinklUseCase> checkDeepLinkUseCaseProvider) {
    return new NowMainViewModel_Factory(contextProvider, addressRepoProvider, prefRepoProvider, checkDeepLinkUseCaseProvider);
  }

  public static NowMainViewModel newInstance(Context context, AddressRepo addressRepo,
      PrefRepo prefRepo, CheckDeepLinklUseCase checkDeepLinkUseCase) {
    // Lets a caller build the ViewModel from ready values without any providers.
    return new NowMainViewModel(context, addressRepo, prefRepo, checkDeepLinkUseCase);
  }
}
