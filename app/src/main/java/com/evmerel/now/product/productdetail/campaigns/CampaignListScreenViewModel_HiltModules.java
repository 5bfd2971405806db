/*
 * Makes CampaignListScreenViewModel obtainable through Hilt with two entries under one class key.
 * KeyModule sits in the activity-retained component and marks the class as a Hilt view model in
 * the key set. BindsModule sits in the per-view-model component and maps that key to the injected
 * instance. Both entries are needed before Hilt's view model factory can build this class.
 */
package com.evmerel.now.product.productdetail.campaigns;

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
    topLevelClass = CampaignListScreenViewModel.class
)
public final class CampaignListScreenViewModel_HiltModules {
  private CampaignListScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger builds the view model through its injected constructor, then exposes it as a plain
     * ViewModel in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CampaignListScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignListScreenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CampaignListScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
