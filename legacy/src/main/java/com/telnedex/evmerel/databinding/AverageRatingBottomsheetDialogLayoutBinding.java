/*
 * Exposes the ConstraintLayout lyStaticticContainer from average_rating_bottomsheet_dialog_layout
 * and one bindable Object variable, commentRating, which is read back through getCommentRating.
 * Static factories inflate the layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to those that hand
 * R.layout.average_rating_bottomsheet_dialog_layout to ViewDataBinding. The subclass supplies
 * setCommentRating.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for average_rating_bottomsheet_dialog_layout. Holds the views that callers use and its variables.
 */
public abstract class AverageRatingBottomsheetDialogLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout lyStaticticContainer;

  /**
   * Written only by the subclass's setCommentRating; null until then.
   */
  @Bindable
  protected Object mCommentRating;

  protected AverageRatingBottomsheetDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout lyStaticticContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyStaticticContainer = lyStaticticContainer;
  }

  public abstract void setCommentRating(@Nullable Object commentRating);

  @Nullable
  public Object getCommentRating() {
    return mCommentRating;
  }

  @NonNull
  public static AverageRatingBottomsheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AverageRatingBottomsheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true, and returns the binding for the
    // new tree.
    return ViewDataBinding.<AverageRatingBottomsheetDialogLayoutBinding>inflateInternal(inflater, R.layout.average_rating_bottomsheet_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AverageRatingBottomsheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AverageRatingBottomsheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back unattached for the caller to place.
    return ViewDataBinding.<AverageRatingBottomsheetDialogLayoutBinding>inflateInternal(inflater, R.layout.average_rating_bottomsheet_dialog_layout, null, false, component);
  }

  public static AverageRatingBottomsheetDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AverageRatingBottomsheetDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (AverageRatingBottomsheetDialogLayoutBinding)bind(component, view, R.layout.average_rating_bottomsheet_dialog_layout);
  }
}
