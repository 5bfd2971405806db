/*
 * Dagger factory that builds the checkout success view model from three providers: a context, the
 * saved state handle and a Gson instance. Dagger either constructs the factory with the providers
 * or calls create, then calls get for each new view model, which pulls current values from the
 * providers and passes them to newInstance.
 */
package com.telnedex.evmerel.now.ui.checkout;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is the application context, not an
 * activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowCheckoutSuccessViewModel_Factory implements Factory<NowCheckoutSuccessViewModel> {
  // The three providers are fixed at construction; whether they hand out shared or fresh objects
  // depends on how they are bound.
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Gson> gsonProvider;

  public NowCheckoutSuccessViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NowCheckoutSuccessViewModel get() {
    // Each call queries every provider again, so two view models share objects only when the
    // providers return the same ones.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), gsonProvider.get());
  }

  // Same result as the constructor; this is the static entry Dagger uses to wire the factory.
  public static NowCheckoutSuccessViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Gson> gsonProvider) {
    return new NowCheckoutSuccessViewModel_Factory(contextProvider, savedStateHandleProvider, gsonProvider);
  }

  // Builds the view model directly from values already resolved, skipping the providers.
  public static NowCheckoutSuccessViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, Gson gson) {
    return new NowCheckoutSuccessViewModel(context, savedStateHandle, gson);
  }
}
