/*
 * Hooks LoginBeforeCheckoutActivity into Hilt's activity component. The constructor registers a
 * listener for when the context becomes available. That listener calls inject(), which gets the
 * component from a component manager built on first use, casts it to
 * LoginBeforeCheckoutActivity_GeneratedInjector and fills the activity's injected members. The
 * manager is created under a lock and then reused. The default ViewModel factory is wrapped so
 * Hilt can also supply this activity's view models.
 */
package com.telnedex.evmerel.ui.authentication.loginbeforecheckout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginBeforeCheckoutActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published inside the synchronized block is seen by threads that read it
   * on the unlocked fast path.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated onContextAvailable call injects nothing a second time.
   */
  private boolean injected = false;

  Hilt_LoginBeforeCheckoutActivity() {
    super();
    // Registered in the constructor so the listener is in place before the context arrives.
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginBeforeCheckoutActivity_GeneratedInjector) generatedComponent()).injectLoginBeforeCheckoutActivity(UnsafeCasts.<LoginBeforeCheckoutActivity>unsafeCast(this));}}
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once a manager exists, and the inner
    // check stops two threads that both saw null from building two managers.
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
   * Called from componentManager() only while the field is still null. A subclass may override it
   * to supply a different manager.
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
    // Hilt's factory is built on top of the superclass default, which is passed in as the
    // delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
