/*
 * Base for TermsActivity that combines Hilt injection with the tracing agent's hooks on an
 * AppCompatActivity. A listener added in the constructor calls inject() once the context exists.
 * inject() takes the component from a lazily built ActivityComponentManager and injects the
 * TermsActivity. onStart and onStop report to ApplicationStateMonitor, and _nr_setTrace lets the
 * agent store its Trace in _nr_trace.
 */
package com.telnedex.evmerel.ui.productDetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_TermsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder,TraceFieldInterface {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so repeated context callbacks inject only once.
   */
  private boolean injected = false;

  Hilt_TermsActivity() {
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TermsActivity_GeneratedInjector) generatedComponent()).injectTermsActivity(UnsafeCasts.<TermsActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on componentManagerLock; componentManager is volatile, so a thread
    // that skips the lock still sees a fully built manager.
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

  public Trace _nr_trace;

  @Override
  public void _nr_setTrace(Trace trace) {
      try {
          _nr_trace = trace;
      } catch (Exception e) {
      }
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
  @Override protected void onStart() {
    super.onStart();
    // Paired with activityStopped in onStop, so the monitor hears of every start and stop of this
    // activity.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override protected void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
