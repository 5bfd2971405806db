/*
 * Registers ReturnExchangeViewModel with Hilt's view model lookup through two entries, each keyed
 * lazily by the view model class. BindsModule puts the instance into the ViewModelComponent's view
 * model map, and KeyModule adds the class to the key set held in the ActivityRetainedComponent.
 */
package com.evmerel.product.presentation.detail.productdetail.returnexchange;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ReturnExchangeViewModel.class
)
public final class ReturnExchangeViewModel_HiltModules {
  private ReturnExchangeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReturnExchangeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReturnExchangeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReturnExchangeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker: the class key's presence in the key set is what matters.
      return true;
    }
  }
}
