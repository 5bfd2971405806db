package com.telnedex.evmerel.ui.productDetail.howToWearProduct;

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
 * Hilt modules for HowToWearProductDetailViewModel: the view model component binds it into the view model map under its
 * class name, and the retained component lists that name among the Hilt view model keys.
 */
@OriginatingElement(
    topLevelClass = HowToWearProductDetailViewModel.class
)
public final class HowToWearProductDetailViewModel_HiltModules {
  private HowToWearProductDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.telnedex.evmerel.ui.productDetail.howToWearProduct.HowToWearProductDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HowToWearProductDetailViewModel vm);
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
      return "com.telnedex.evmerel.ui.productDetail.howToWearProduct.HowToWearProductDetailViewModel";
    }
  }
}
