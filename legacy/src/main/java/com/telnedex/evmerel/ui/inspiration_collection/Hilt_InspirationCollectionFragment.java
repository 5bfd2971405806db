/*
 * Connects Hilt field injection to InspirationCollectionFragment when it attaches. On attach, the
 * host context is wrapped so getContext and inflated views reach the fragment component, and then
 * the fields are injected once through that component. The component manager is made lazily by
 * componentManager, and generatedComponent and inject read through it. The default view model
 * factory is wrapped so view models come from the same component.
 */
package com.telnedex.evmerel.ui.inspiration_collection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for InspirationCollectionFragment. It wires field injection from the Hilt fragment component
 * into the fragment's attachment.
 */
public abstract class Hilt_InspirationCollectionFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach or getContext call, then kept for the rest of the instance's life.
   */
  private ContextWrapper componentContext;

  /**
   * volatile lets the unlocked first check in componentManager see a manager fully built by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_InspirationCollectionFragment() {
    super();
  }

  Hilt_InspirationCollectionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    // Fragment's onAttach(Context) can also call this overload; the null check and the injected
    // flag make that second run change nothing.
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper hands the fragment's component to views inflated with this fragment's context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach there is no host context, so null is returned instead of a
    // wrapper.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater from super covers views inflated through it, not only through
    // getContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking, as in the activity bases.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
   * The flag limits injection to once per instance; onAttach runs again after a detach.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so an injection that throws is not tried again on a later
      // attach.
      injected = true;
      ((InspirationCollectionFragment_GeneratedInjector) generatedComponent()).injectInspirationCollectionFragment(UnsafeCasts.<InspirationCollectionFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models it knows and passes others to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
