/*
 * Gives BrowserActivity its injected dependencies: the constructor adds a context-available
 * listener that calls inject(). inject() casts the component from generatedComponent() to
 * BrowserActivity_GeneratedInjector and fills the activity once. The component comes from an
 * ActivityComponentManager created on first request, and the default view model factory is wrapped
 * so injectable view models resolve through the component.
 */
package com.telnedex.evmerel.ui.browser;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrowserActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path, so volatile is needed for a safely published manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BrowserActivity() {
    super();
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      // The flag flips before the call, making later listener callbacks no-ops.
      injected = true;
      ((BrowserActivity_GeneratedInjector) generatedComponent()).injectBrowserActivity(UnsafeCasts.<BrowserActivity>unsafeCast(this));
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
    // The superclass factory is passed as the fallback for view models the component does not
    // supply.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
