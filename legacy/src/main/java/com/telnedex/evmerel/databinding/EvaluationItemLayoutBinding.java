/*
 * Gives typed access to the evaluation item layout. Its two text views and one image view are
 * exposed as final fields, filled once in the constructor and never reassigned. There is no
 * bindable variable, so callers set text and images on these fields directly. Instances come from
 * inflate, which inflates and binds the layout, or from bind on an existing view. Each overload
 * ends in the variant that takes a binding component and supplies the default component when none
 * is given.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class EvaluationItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView evaulationBottomTV;

  @NonNull
  public final AppCompatTextView evaulationTV;

  @NonNull
  public final AppCompatImageView iconIV;

  /**
   * Subclasses pass the views they found in the inflated hierarchy, and their casts must follow
   * this parameter order.
   */
  protected EvaluationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView evaulationBottomTV, AppCompatTextView evaulationTV,
      AppCompatImageView iconIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaulationBottomTV = evaulationBottomTV;
    this.evaulationTV = evaulationTV;
    this.iconIV = iconIV;
  }

  @NonNull
  public static EvaluationItemLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent supplies layout parameters, and the view is attached to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvaluationItemLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<EvaluationItemLayoutBinding>inflateInternal(inflater, R.layout.evaluation_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvaluationItemLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvaluationItemLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // A null parent with false leaves the view detached, and the caller adds it later.
    return ViewDataBinding.<EvaluationItemLayoutBinding>inflateInternal(inflater, R.layout.evaluation_item_layout, null, false, bindingComponent);
  }

  public static EvaluationItemLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvaluationItemLayoutBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast holds only for a view inflated from the evaluation item layout.
    return (EvaluationItemLayoutBinding)bind(bindingComponent, view, R.layout.evaluation_item_layout);
  }
}
