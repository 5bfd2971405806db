/*
 * Base class of LaunchActivity that fills its injected fields as soon as a context is available,
 * which happens during ComponentActivity.onCreate. The activity component manager is built lazily
 * on first use. It supplies the component that inject casts to LaunchActivity_GeneratedInjector,
 * and the SavedStateHandleHolder that onCreate sets up and onDestroy clears. ViewModels created
 * without an explicit factory go through the activity factory from DefaultViewModelFactories.
 */
package com.evmerel.app.launch;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LaunchActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Holds the SavedStateHandle of the retained component; cleared when the activity finishes.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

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

  Hilt_LaunchActivity() {
    super();
    // Both constructors register the listener, so injection happens whichever one the framework
    // uses.
    _initHiltInternal();
  }

  Hilt_LaunchActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // This fires inside super.onCreate, so LaunchActivity's userSession is already set when
        // its own onCreate continues past that call.
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application holds no generated component, the holder stays null, and onDestroy then
    // skips clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, so injection has already happened through the context
    // listener.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * componentManager calls this at most once per instance, so an override decides which manager
   * every later call sees.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the second null check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated context callback does not inject a second
      // time.
      injected = true;
      ((LaunchActivity_GeneratedInjector) this.generatedComponent()).injectLaunchActivity(UnsafeCasts.<LaunchActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for the activity-level factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
