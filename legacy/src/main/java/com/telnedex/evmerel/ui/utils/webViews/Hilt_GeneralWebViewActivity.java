/*
 * Wires Hilt injection into GeneralWebViewActivity. The constructor installs a context-available
 * listener whose callback runs inject(). inject() fetches the activity component from a lazily
 * created, lock-guarded manager and calls injectGeneralWebViewActivity once per instance. The
 * ViewModel factory is also wrapped so Hilt view models can be obtained from this activity.
 */
package com.telnedex.evmerel.ui.utils.webViews;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GeneralWebViewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_GeneralWebViewActivity() {
        super();
        _initHiltInternal();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((GeneralWebViewActivity_GeneratedInjector) generatedComponent()).injectGeneralWebViewActivity(UnsafeCasts.unsafeCast(this));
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

    /**
     * Injection waits for this callback because the component cannot be built in the constructor,
     * before the activity has a context.
     */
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
        // Hilt's activity factory gets first say on view models; the inherited factory is passed
        // in as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
