package com.telnedex.evmerel.ui.membership;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for AddressViewModel: the view model component binds it into the view model map under its
 * class name, and the retained component lists that name among the Hilt view model keys.
 */
@OriginatingElement(
    topLevelClass = AddressViewModel.class
)
public final class AddressViewModel_HiltModules {
  private AddressViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telnedex.evmerel.ui.membership.AddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddressViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telnedex.evmerel.ui.membership.AddressViewModel";
    }
  }
}
