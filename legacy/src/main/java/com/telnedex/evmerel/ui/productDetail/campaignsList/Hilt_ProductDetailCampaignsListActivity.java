/*
 * Sets up dependency injection for ProductDetailCampaignsListActivity. The constructor registers a
 * listener that calls inject() once the activity has a context. inject() fetches the activity
 * component from a lazily built ActivityComponentManager, casts it to
 * ProductDetailCampaignsListActivity_GeneratedInjector and fills the activity's fields. The
 * default ViewModel factory is wrapped so that ViewModels can receive injected dependencies.
 */
package com.telnedex.evmerel.ui.productDetail.campaignsList;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductDetailCampaignsListActivity
    extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread reading it outside the lock in componentManager() sees a fully built
   * manager, which double-checked locking needs.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later call to inject() does nothing and the fields are
   * filled only once.
   */
  private boolean injected = false;

  Hilt_ProductDetailCampaignsListActivity() {
    _initHiltInternal();
  }

  /* Generated Methods */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductDetailCampaignsListActivity_GeneratedInjector) generatedComponent()).injectProductDetailCampaignsListActivity(UnsafeCasts.<ProductDetailCampaignsListActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
