/*
 * Hooks ForgotPasswordActivity into Hilt's activity component. A listener added in the constructor
 * calls inject() once the context is available. inject() fetches the component from a lazily
 * created manager, casts it to ForgotPasswordActivity_GeneratedInjector and injects the activity
 * at most once. The default ViewModel factory is wrapped so Hilt provides the activity's view
 * models.
 */
package com.telnedex.evmerel.ui.authentication.passwordForgot;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForgotPasswordActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the manager written under the lock is visible to threads that read it without
   * locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injecting, so later calls to inject() do nothing.
   */
  private boolean injected = false;

  Hilt_ForgotPasswordActivity() {
    super();
    // Registering here ensures the listener exists before the context becomes available.
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ForgotPasswordActivity_GeneratedInjector) generatedComponent()).injectForgotPasswordActivity(UnsafeCasts.<ForgotPasswordActivity>unsafeCast(this));}}
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The check outside the lock avoids locking after creation, and the
    // check inside keeps concurrent first callers from creating two managers.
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
   * Reached only from componentManager() while no manager exists yet. Subclasses may override it
   * to return another manager.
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
    // Hilt's factory wraps the superclass default factory, which it receives as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
