/*
 * Builds InspirationDetailViewModel instances for Dagger from a SavedStateHandle provider and a
 * KtHomeFactory provider kept since construction. get() draws one value from each provider on
 * every call and passes them to newInstance, the single place in this class that calls the view
 * model's constructor. create() builds the factory itself.
 */
package com.telnedex.evmerel.ui.inspiration_collection;

import androidx.lifecycle.SavedStateHandle;

import com.telnedex.evmerel.connection.factories.KtHomeFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InspirationDetailViewModel_Factory implements Factory<InspirationDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KtHomeFactory> homeFactoryProvider;

  public InspirationDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KtHomeFactory> homeFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeFactoryProvider = homeFactoryProvider;
  }

  @Override
  public InspirationDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get(), homeFactoryProvider.get());
  }

  public static InspirationDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KtHomeFactory> homeFactoryProvider) {
    return new InspirationDetailViewModel_Factory(savedStateHandleProvider, homeFactoryProvider);
  }

  /**
   * Takes its arguments in the constructor's order, with the SavedStateHandle first. Callers that
   * already hold both values can build the view model without a factory.
   */
  public static InspirationDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      KtHomeFactory homeFactory) {
    return new InspirationDetailViewModel(savedStateHandle, homeFactory);
  }
}
