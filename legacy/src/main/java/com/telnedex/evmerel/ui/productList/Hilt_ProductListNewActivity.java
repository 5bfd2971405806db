/*
 * Injects the product-list activity's dependencies when its context becomes available, through a
 * listener that the constructor adds. inject casts the component, which a lazily built and
 * lock-guarded manager holds, to ProductListNewActivity_GeneratedInjector. The view-model factory
 * is wrapped so that Hilt can create injected view models.
 */
package com.telnedex.evmerel.ui.productList;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductListNewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so that the activity's members are injected at most once even if
   * inject is called again.
   */
  private boolean injected = false;

  Hilt_ProductListNewActivity() {
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductListNewActivity_GeneratedInjector) generatedComponent()).injectProductListNewActivity(
          UnsafeCasts.<ProductListNewActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field keeps the lock off later calls and still creates
    // only one manager when threads race.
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
    // Registered from the constructor so that injection finishes before code in onCreate uses
    // injected fields.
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
    // Keeps the superclass factory as the delegate for view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
