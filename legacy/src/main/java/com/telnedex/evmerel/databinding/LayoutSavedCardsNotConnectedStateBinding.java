/*
 * Declares the saved cards not connected state layout's views for callers: three AppTextViews and
 * an image, plus a bindable SavedCardsViewModel. A concrete subclass maps the inflated views,
 * passes them to the constructor and implements setViewModel. getViewModel reads back the stored
 * model. The static inflate and bind methods create or attach that subclass for
 * R.layout.layout_saved_cards_not_connected_state.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.ui.membership.savedcards.SavedCardsViewModel;

/**
 * Base binding for layout_saved_cards_not_connected_state. Holds the views that callers use and its variables.
 */
public abstract class LayoutSavedCardsNotConnectedStateBinding extends ViewDataBinding {
  /**
   * Typed as the app's AppTextView rather than a button class, so callers only get text view
   * behaviour from this field.
   */
  @NonNull
  public final AppTextView btnConnectMasterPass;

  /**
   * Like every view field here, this is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView icEmptyState;

  /**
   * Holds the info text shown with the title below; callers can change its text directly.
   */
  @NonNull
  public final AppTextView tvSavedCardsEmptyStateInfo;

  /**
   * The title text view of this state.
   */
  @NonNull
  public final AppTextView tvSavedCardsEmptyStateTitle;

  /**
   * Null until setViewModel is called; getViewModel returns the last stored value.
   */
  @Bindable
  protected SavedCardsViewModel mViewModel;

  /**
   * The four view arguments must follow the order of the subclass's mapped view array.
   */
  protected LayoutSavedCardsNotConnectedStateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppTextView btnConnectMasterPass, ImageView icEmptyState, AppTextView tvSavedCardsEmptyStateInfo, AppTextView tvSavedCardsEmptyStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectMasterPass = btnConnectMasterPass;
    this.icEmptyState = icEmptyState;
    this.tvSavedCardsEmptyStateInfo = tvSavedCardsEmptyStateInfo;
    this.tvSavedCardsEmptyStateTitle = tvSavedCardsEmptyStateTitle;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model refreshes views.
   */
  public abstract void setViewModel(@Nullable SavedCardsViewModel viewModel);

  @Nullable
  public SavedCardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSavedCardsNotConnectedStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedCardsNotConnectedStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_saved_cards_not_connected_state and, if attachToRoot is true, adds
    // the result to the given parent.
    return ViewDataBinding.<LayoutSavedCardsNotConnectedStateBinding>inflateInternal(inflater, R.layout.layout_saved_cards_not_connected_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSavedCardsNotConnectedStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSavedCardsNotConnectedStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes wait until the view is placed in a parent.
    return ViewDataBinding.<LayoutSavedCardsNotConnectedStateBinding>inflateInternal(inflater, R.layout.layout_saved_cards_not_connected_state, null, false, component);
  }

  public static LayoutSavedCardsNotConnectedStateBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSavedCardsNotConnectedStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this layout's binding type.
    return (LayoutSavedCardsNotConnectedStateBinding)bind(component, view, R.layout.layout_saved_cards_not_connected_state);
  }
}
