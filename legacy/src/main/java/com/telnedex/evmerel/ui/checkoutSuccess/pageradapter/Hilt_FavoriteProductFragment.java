/*
 * Supplies FavoriteProductFragment's injected fields from a Hilt fragment component and ties that
 * component to the fragment's context. Either onAttach overload wraps the host context once, then
 * calls inject, which pulls the component through generatedComponent from a component manager that
 * is created on first request under a lock. getContext and onGetLayoutInflater both return wrapped
 * contexts, so inflated views can reach this fragment's component. The default view model factory
 * looks in Hilt's view model map before the inherited factory.
 */
package com.telnedex.evmerel.ui.checkoutSuccess.pageradapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telnedex.evmerel.fragment.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for FavoriteProductFragment. It owns the fragment component and injects the fragment when it is attached.
 */
public abstract class Hilt_FavoriteProductFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Volatile so that the unlocked first check never sees a partly constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * This is set on the first injection and never cleared, so a second attach does not inject
     * again.
     */
    private boolean injected = false;

    Hilt_FavoriteProductFragment() {
        super();
    }

    Hilt_FavoriteProductFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        // When the host is an activity, Fragment.onAttach(Context) has already called
        // onAttach(Activity), so these two calls then do nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment moved to another activity would keep the old activity's component.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // It must read super.getContext(), because the overridden getContext() calls back here
            // and would loop.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The inner null check keeps two threads that both found no manager from building
                // two of them.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The flag turns repeat calls into no-ops, so injection runs at most once per instance.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a reentrant call returns at once and a thrown
            // error is not retried.
            injected = true;
            ((FavoriteProductFragment_GeneratedInjector) generatedComponent()).injectFavoriteProductFragment(UnsafeCasts.<FavoriteProductFragment>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models not found in Hilt's map fall back to the inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
