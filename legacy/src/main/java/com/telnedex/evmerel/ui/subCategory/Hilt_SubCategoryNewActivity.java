/*
 * Injects dependencies into SubCategoryNewActivity and supplies its ViewModel factory. The
 * constructor registers a listener, and once a context is available the listener calls inject.
 * inject gets the component from the activity's ActivityComponentManager, casts it to
 * SubCategoryNewActivity_GeneratedInjector and passes this activity to it. The manager is built
 * lazily at most once and is shared by inject and generatedComponent.
 */
package com.telnedex.evmerel.ui.subCategory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubCategoryNewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_SubCategoryNewActivity() {
        _initHiltInternal();
    }

    protected void inject() {
        // The flag makes any repeat call, whether from the listener or a subclass, a no-op, so
        // injection runs once per instance.
        if (!injected) {
            injected = true;
            ((SubCategoryNewActivity_GeneratedInjector) this.generatedComponent())
                    .injectSubCategoryNewActivity(UnsafeCasts.<SubCategoryNewActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that two threads that both saw null create only
                // one manager.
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
        // Wraps the superclass factory so Hilt can build this activity's view models, falling back
        // to the default factory for the rest.
        return
            DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
