/*
 * Adds Hilt field injection for ProfileForLoginAndRegisterActivity on top of MainActivity. The
 * constructor registers a context-available listener that calls inject(). inject() casts this
 * activity to GeneratedComponentManagerHolder to reach a component that this class does not create
 * itself.
 */
package com.telnedex.evmerel.ui.utils;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telnedex.evmerel.ui.main.MainActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileForLoginAndRegisterActivity extends MainActivity {
    private boolean injected = false;

    Hilt_ProfileForLoginAndRegisterActivity() {
        super();
        _initHiltInternal();
    }

    /**
     * This class keeps its own injected flag, so its injector call runs at most once per instance.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProfileForLoginAndRegisterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectProfileForLoginAndRegisterActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
