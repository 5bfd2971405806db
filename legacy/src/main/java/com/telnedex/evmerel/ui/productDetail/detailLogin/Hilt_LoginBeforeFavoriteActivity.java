/*
 * Wires dependency injection into LoginBeforeFavoriteActivity. A context-available listener added
 * in the constructor calls inject(), which asks the lazily created ActivityComponentManager for
 * the activity component and passes the activity to LoginBeforeFavoriteActivity_GeneratedInjector.
 * Injection waits for the context because the component is built from the attached activity.
 * getDefaultViewModelProviderFactory() wraps the superclass factory so injected ViewModels can be
 * created.
 */
package com.telnedex.evmerel.ui.productDetail.detailLogin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginBeforeFavoriteActivity
    extends BaseActivity
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LoginBeforeFavoriteActivity() {
    _initHiltInternal();
  }

  /* Generated Methods */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginBeforeFavoriteActivity_GeneratedInjector) generatedComponent()).injectLoginBeforeFavoriteActivity(UnsafeCasts.<LoginBeforeFavoriteActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from building
        // two managers.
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
   * Protected so a subclass can supply a different manager; componentManager() calls it at most
   * once per activity.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
