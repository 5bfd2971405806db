/*
 * Declares the no_evaluation_layout layout's views for callers: two ImageViews and three
 * TextViews. The layout has no bindable variables. A concrete subclass maps the inflated views and
 * passes them to the constructor. The static inflate and bind methods create or attach that
 * subclass for R.layout.no_evaluation_layout.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for no_evaluation_layout. Holds the views that callers use.
 */
public abstract class NoEvaluationLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and stays valid for the life of this
   * binding.
   */
  @NonNull
  public final ImageView circleIV;

  @NonNull
  public final ImageView iconIV;

  /**
   * Text views such as this one are plain fields, so callers set their text directly.
   */
  @NonNull
  public final TextView noOpinionTV;

  @NonNull
  public final TextView shareOpinionTV;

  @NonNull
  public final TextView startShoppingTV;

  /**
   * The five view arguments must follow the order of the subclass's mapped view array.
   */
  protected NoEvaluationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView circleIV, ImageView iconIV, TextView noOpinionTV, TextView shareOpinionTV, TextView startShoppingTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIV = circleIV;
    this.iconIV = iconIV;
    this.noOpinionTV = noOpinionTV;
    this.shareOpinionTV = shareOpinionTV;
    this.startShoppingTV = startShoppingTV;
  }

  @NonNull
  public static NoEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.no_evaluation_layout and, if attachToRoot is true, adds the result to the
    // given parent.
    return ViewDataBinding.<NoEvaluationLayoutBinding>inflateInternal(inflater, R.layout.no_evaluation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied until it is placed in a
    // parent.
    return ViewDataBinding.<NoEvaluationLayoutBinding>inflateInternal(inflater, R.layout.no_evaluation_layout, null, false, component);
  }

  public static NoEvaluationLayoutBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoEvaluationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this layout's binding type.
    return (NoEvaluationLayoutBinding)bind(component, view, R.layout.no_evaluation_layout);
  }
}
