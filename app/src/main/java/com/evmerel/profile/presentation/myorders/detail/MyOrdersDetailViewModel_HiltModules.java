/*
 * Registers MyOrdersDetailViewModel with Hilt's view model support through two modules that share
 * one lazy class key. BindsModule puts the injected instance into the ViewModel map in
 * ViewModelComponent, and KeyModule adds the same key to the key set in ActivityRetainedComponent.
 */
package com.evmerel.profile.presentation.myorders.detail;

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
    topLevelClass = MyOrdersDetailViewModel.class
)
public final class MyOrdersDetailViewModel_HiltModules {
  private MyOrdersDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The bound view model is placed in the map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyOrdersDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyOrdersDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyOrdersDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is what this method contributes to the key set, and true is the value
      // stored with it.
      return true;
    }
  }
}
