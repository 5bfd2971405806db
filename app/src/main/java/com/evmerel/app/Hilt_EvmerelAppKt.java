/*
 * Base application class that owns the singleton Dagger component and injects the application into
 * it. The component manager builds the component lazily from the supplier on first request, and
 * onCreate triggers injection, which asks for that component. Injection happens at most once,
 * before the subclass's own startup work.
 */
package com.evmerel.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EvmerelAppKt extends Application implements GeneratedComponentManagerHolder {
  /**
   * Whether injection has been performed; keeps {@link #hiltInternalInject()} from injecting more
   * than once.
   */
  private boolean injected = false;

  /**
   * Builds the singleton component on first use, with this application as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Passing this application to ApplicationContextModule makes it the context that the whole
      // singleton graph can request.
      return DaggerEvmerelAppKt_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_EvmerelAppKt.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so a subclass's onCreate finds its injected fields
    // already set once its super call returns.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((EvmerelAppKt_GeneratedInjector) generatedComponent()).injectEvmerelAppKt(UnsafeCasts.<EvmerelAppKt>unsafeCast(this));
    }
  }
}
