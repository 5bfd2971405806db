/*
 * Creates NowOrderTrackViewModel for Dagger from two providers, one for the SavedStateHandle and
 * one for OrderRepo. The providers are stored when the factory is built and are queried only when
 * get runs, so each get call pulls the current instances and builds a new view model. newInstance
 * builds one directly from values already in hand.
 */
package com.telnedex.evmerel.now.ui.profile.orderTrack;

import androidx.lifecycle.SavedStateHandle;

import com.telnedex.evmerel.repository.OrderRepo;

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
public final class NowOrderTrackViewModel_Factory implements Factory<NowOrderTrackViewModel> {
  private final Provider<SavedStateHandle> ssProvider;

  private final Provider<OrderRepo> orderRepoProvider;

  public NowOrderTrackViewModel_Factory(Provider<SavedStateHandle> ssProvider,
      Provider<OrderRepo> orderRepoProvider) {
    this.ssProvider = ssProvider;
    this.orderRepoProvider = orderRepoProvider;
  }

  @Override
  public NowOrderTrackViewModel get() {
    // The state handle is fetched before the repository, matching the order of the view model
    // constructor's parameters.
    return newInstance(ssProvider.get(), orderRepoProvider.get());
  }

  public static NowOrderTrackViewModel_Factory create(Provider<SavedStateHandle> ssProvider,
      Provider<OrderRepo> orderRepoProvider) {
    return new NowOrderTrackViewModel_Factory(ssProvider, orderRepoProvider);
  }

  public static NowOrderTrackViewModel newInstance(SavedStateHandle ss, OrderRepo orderRepo) {
    return new NowOrderTrackViewModel(ss, orderRepo);
  }
}
