/*
 * Base class for SearchActivity that injects its fields once a context is attached and provides
 * the activity's view-model factory. The constructor adds a context listener that calls inject.
 * inject casts the activity component to SearchActivity_GeneratedInjector and injects this
 * activity at most once. The component manager is created on first use and then reused, so every
 * call to generatedComponent returns the same component.
 */
package com.telnedex.evmerel.ui.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchActivity extends BaseActivity implements GeneratedComponentManagerHolder {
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
   * Package-private, so only classes in this package can extend it; the listener is in place
   * before any context arrives.
   */
  Hilt_SearchActivity() {
    _initHiltInternal();
  }

  protected void inject() {
    // Marked injected before the call, so a later call never injects again, even if this attempt
    // fails.
    if (!injected) {
      injected = true;
      ((SearchActivity_GeneratedInjector) generatedComponent()).injectSearchActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check keeps concurrent first calls from creating two managers.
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
   * Override point for a different manager; called at most once, inside the lock.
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
    // Known view models are built through the component, and any other view model goes to the
    // superclass's default factory.
    return DefaultViewModelFactories.getActivityFactory(this, /* defaultFactory */ super.getDefaultViewModelProviderFactory());
  }
}
