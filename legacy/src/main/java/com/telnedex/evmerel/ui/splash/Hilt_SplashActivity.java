/*
 * Base class for SplashActivity that injects its fields once a context is available and supplies
 * its view-model factory. Registering the context listener in the constructor leads to inject.
 * inject casts the activity component to SplashActivity_GeneratedInjector and injects this
 * activity once. The component manager is built lazily on first request and shared afterwards, so
 * injection and view-model lookups use one component.
 */
package com.telnedex.evmerel.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * The internal {@link ActivityComponentManager} container.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A lock used to prevent multiple threads from instantiating {@link #componentManager} at the
   * same time.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Whether injection has been performed; keeps {@link #inject()} from injecting more than once.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the listener is registered
   * before the activity gets its context.
   */
  Hilt_SplashActivity() {
    _initHiltInternal();
  }

  protected void inject() {
    // Setting the flag first means a repeated callback, or a subclass calling inject itself, never
    // injects twice.
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field and the second null check under the lock make sure only one manager is
    // ever stored, even when threads race on the first call.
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
   * Subclasses may replace the manager here; this runs once per activity instance.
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
    // View models the component knows are built through it, and every other request goes to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, /* defaultFactory */ super.getDefaultViewModelProviderFactory());
  }
}
