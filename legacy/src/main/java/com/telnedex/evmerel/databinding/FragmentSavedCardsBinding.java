/*
 * Declares the saved cards screen binding: three included sub-bindings for the empty, full and
 * not-connected states, plus one SavedCardsViewModel variable that a subclass applies to them. The
 * static inflate and bind overloads forward through the default component to the
 * fragment_saved_cards layout. Setting the view model goes through the abstract setter, so the
 * implementation can mark itself dirty as well as store the value.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.membership.savedcards.SavedCardsViewModel;

public abstract class FragmentSavedCardsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSavedCardsEmptyStateBinding layoutEmptyState;

  @NonNull
  public final LayoutSavedCardsFullStateBinding layoutFullState;

  @NonNull
  public final LayoutSavedCardsNotConnectedStateBinding layoutNotConnectedState;

  @Bindable
  protected SavedCardsViewModel mViewModel;

  protected FragmentSavedCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSavedCardsEmptyStateBinding layoutEmptyState,
      LayoutSavedCardsFullStateBinding layoutFullState,
      LayoutSavedCardsNotConnectedStateBinding layoutNotConnectedState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyState = layoutEmptyState;
    this.layoutFullState = layoutFullState;
    this.layoutNotConnectedState = layoutNotConnectedState;
  }

  /**
   * Views are not updated at the moment this is called; the new value is applied on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable SavedCardsViewModel viewModel);

  @Nullable
  public SavedCardsViewModel getViewModel() {
    // Returns the last value set, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater take layout params from it; attachToRoot also adds the
    // root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSavedCardsBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_saved_cards and creates the binding registered for that
    // layout; a null component is passed through.
    return ViewDataBinding.<FragmentSavedCardsBinding>inflateInternal(inflater, R.layout.fragment_saved_cards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedCardsBinding>inflateInternal(inflater, R.layout.fragment_saved_cards, null, false, component);
  }

  @Deprecated
  public static FragmentSavedCardsBinding bind(@NonNull View root, @Nullable Object component) {
    // Narrows the general binding that the base bind returns for this layout id.
    return (FragmentSavedCardsBinding)bind(component, root, R.layout.fragment_saved_cards);
  }
}
