/*
 * Base for ProductDetailNewActivity that hooks Hilt injection into the BaseActivity lifecycle. The
 * constructor registers a context-available listener. When the activity gets its context, inject()
 * asks the lazily created ActivityComponentManager for the component, casts it to
 * ProductDetailNewActivity_GeneratedInjector and injects the subclass.
 * getDefaultViewModelProviderFactory wraps the inherited factory so that Hilt view models can be
 * resolved.
 */
package com.telnedex.evmerel.ui.productDetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductDetailNewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a second context callback does not inject the fields twice.
   */
  private boolean injected = false;

  Hilt_ProductDetailNewActivity() {
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductDetailNewActivity_GeneratedInjector) generatedComponent()).injectProductDetailNewActivity(UnsafeCasts.<ProductDetailNewActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: because the field is volatile, the unlocked read can skip the lock
    // once the manager exists, and the inner check stops two threads from each building a manager.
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
