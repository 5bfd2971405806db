/*
 * Base class for BarcodeScannerActivity that injects its fields once a context is attached and
 * supplies the activity's view-model factory. The constructor registers a context listener. When
 * the listener fires, inject gets the activity component through generatedComponent, casts it to
 * BarcodeScannerActivity_GeneratedInjector and injects this activity once. The component manager
 * is built on first use and then reused, so injection and later lookups share one component.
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

public abstract class Hilt_BarcodeScannerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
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
   * Package-private, so only classes in this package can extend it; registering here makes sure
   * the listener exists before the activity receives its context.
   */
  Hilt_BarcodeScannerActivity() {
    _initHiltInternal();
  }

  protected void inject() {
    // The flag is set before injecting, so a repeated context callback or a direct subclass call
    // does nothing, even if the first injection threw.
    if (!injected) {
      injected = true;
      ((BarcodeScannerActivity_GeneratedInjector) generatedComponent()).injectBarcodeScannerActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check makes later calls cheap, and volatile lets that read see a fully built
    // manager; the second check inside the lock stops two racing threads from both creating one.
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
   * Subclasses may override this to supply another manager; it runs at most once per activity
   * instance.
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
    // Wraps the superclass factory so that view models whose keys are known to the component are
    // built through it, and the rest fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, /* defaultFactory */ super.getDefaultViewModelProviderFactory());
  }
}
