/*
 * Declares the saved cards empty state layout's one button for callers, plus a bindable
 * SavedCardsViewModel. A concrete subclass maps the inflated views and implements setViewModel.
 * getViewModel reads back the stored model. The static inflate and bind methods create or attach
 * that subclass for R.layout.layout_saved_cards_empty_state.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.membership.savedcards.SavedCardsViewModel;

/**
 * Base binding for layout_saved_cards_empty_state. Holds the views that callers use and its variables.
 */
public abstract class LayoutSavedCardsEmptyStateBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; callers attach click handling to this button directly.
   */
  @NonNull
  public final AppCompatButton btnAddNewCard;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected SavedCardsViewModel mViewModel;

  /**
   * The button argument comes from the subclass's mapped view array.
   */
  protected LayoutSavedCardsEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAddNewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewCard = btnAddNewCard;
  }

  /**
   * The subclass decides whether storing the model also refreshes any views.
   */
  public abstract void setViewModel(@Nullable SavedCardsViewModel viewModel);

  @Nullable
  public SavedCardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSavedCardsEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedCardsEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_saved_cards_empty_state and, if attachToRoot is true, adds the
    // result to the given parent.
    return ViewDataBinding.<LayoutSavedCardsEmptyStateBinding>inflateInternal(inflater, R.layout.layout_saved_cards_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSavedCardsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedCardsEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, the root's layout_ attributes are not applied until it is placed
    // in a parent.
    return ViewDataBinding.<LayoutSavedCardsEmptyStateBinding>inflateInternal(inflater, R.layout.layout_saved_cards_empty_state, null, false, component);
  }

  public static LayoutSavedCardsEmptyStateBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSavedCardsEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this layout's binding type.
    return (LayoutSavedCardsEmptyStateBinding)bind(component, view, R.layout.layout_saved_cards_empty_state);
  }
}
