/*
 * Base class for NowMainActivity that hooks Hilt injection into the activity lifecycle. The
 * constructor registers a context-available listener, so inject() runs when the activity's context
 * becomes available. The component manager is built lazily and supplies the component that both
 * inject() and generatedComponent() use. The default ViewModel factory is wrapped so that
 * Hilt-provided ViewModels can be created for this activity.
 */
package com.telnedex.evmerel.now.ui.nowMain;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NowMainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the double-checked lock in componentManager() hands other threads a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NowMainActivity() {
    super();
    _initHiltInternal();
  }

  protected void inject() {
    // The flag makes injection run at most once, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((NowMainActivity_GeneratedInjector) generatedComponent()).injectNowMainActivity((NowMainActivity) UnsafeCasts.<NowMainActivity>unsafeCast(this));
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
