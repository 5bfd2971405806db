/*
 * Declares the saved cards full state layout's parts for callers: the nested binding of an
 * included button layout, a card RecyclerView and a bindable SavedCardsViewModel. A concrete
 * subclass maps the inflated views, hands them to the constructor and implements setViewModel. The
 * static inflate and bind methods create or attach that subclass for
 * R.layout.layout_saved_cards_full_state.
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
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.membership.savedcards.SavedCardsViewModel;

/**
 * Base binding for layout_saved_cards_full_state. Holds the views that callers use and its variables.
 */
public abstract class LayoutSavedCardsFullStateBinding extends ViewDataBinding {
  /**
   * This field is the binding of the included layout, not a View. Its views are reached through
   * that binding's own fields or its getRoot().
   */
  @NonNull
  public final BlackButtonLayoutWithEndImageBinding btnAddNewCard;

  /**
   * The list view for cards. Callers supply its adapter and layout manager themselves.
   */
  @NonNull
  public final RecyclerView tvCardList;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected SavedCardsViewModel mViewModel;

  /**
   * The included binding and the list must be passed in the same order as the subclass's mapped
   * array.
   */
  protected LayoutSavedCardsFullStateBinding(Object _bindingComponent, View _root, int _localFieldCount, BlackButtonLayoutWithEndImageBinding btnAddNewCard, RecyclerView tvCardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewCard = btnAddNewCard;
    this.tvCardList = tvCardList;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model refreshes any views.
   */
  public abstract void setViewModel(@Nullable SavedCardsViewModel viewModel);

  @Nullable
  public SavedCardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSavedCardsFullStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedCardsFullStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_saved_cards_full_state, which also inflates the included button
    // layout, and optionally attaches the result to the given parent.
    return ViewDataBinding.<LayoutSavedCardsFullStateBinding>inflateInternal(inflater, R.layout.layout_saved_cards_full_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSavedCardsFullStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedCardsFullStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied until it is placed in a
    // parent.
    return ViewDataBinding.<LayoutSavedCardsFullStateBinding>inflateInternal(inflater, R.layout.layout_saved_cards_full_state, null, false, component);
  }

  public static LayoutSavedCardsFullStateBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSavedCardsFullStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this layout's binding type.
    return (LayoutSavedCardsFullStateBinding)bind(component, view, R.layout.layout_saved_cards_full_state);
  }
}
