/*
 * Base activity that wires Hilt injection into WhichStorePickSizeActivity: the constructor
 * registers a context-available listener that calls inject(), which asks the lazily built
 * ActivityComponentManager for the component and injects the activity at most once;
 * getDefaultViewModelProviderFactory wraps the base factory so Hilt view models can be created.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WhichStorePickSizeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_WhichStorePickSizeActivity() {
    super();
    // Injection is deferred to the listener because the component needs the activity's context,
    // which is not yet available during construction.
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      // Flag is set before injecting so a repeated or re-entrant call does not inject a second
      // time.
      injected = true;
      ((WhichStorePickSizeActivity_GeneratedInjector) generatedComponent()).injectWhichStorePickSizeActivity(UnsafeCasts.<WhichStorePickSizeActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unsynchronized check skips the lock once set, and the inner
    // check stops two threads that both saw null from creating two managers.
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

  /**
   * Overridable hook; componentManager() calls it only once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models in its key set and falls back to the superclass factory
    // for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
