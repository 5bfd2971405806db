/*
 * Gives typed access to the now_evaluation_item_layout layout, which has two text views, one image
 * view and no variables. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. The subclass constructor supplies the
 * three views from the inflated tree. Overloads that take no component use DataBindingUtil's
 * default.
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
 * Base binding for now_evaluation_item_layout. Holds the views that callers use.
 */
public abstract class NowEvaluationItemLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once, by the constructor.
   */
  @NonNull
  public final TextView evaulationBottomTV;

  @NonNull
  public final TextView evaulationTV;

  @NonNull
  public final ImageView iconIV;

  /**
   * The arguments come in the order evaulationBottomTV, evaulationTV, iconIV, matching slots 1, 2
   * and 3 in the subclass. The two text views share a type, so swapping them would still compile
   * but bind the wrong views.
   */
  protected NowEvaluationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView evaulationBottomTV, TextView evaulationTV, ImageView iconIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaulationBottomTV = evaulationBottomTV;
    this.evaulationTV = evaulationTV;
    this.iconIV = iconIV;
  }

  @NonNull
  public static NowEvaluationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowEvaluationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<NowEvaluationItemLayoutBinding>inflateInternal(inflater, R.layout.now_evaluation_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NowEvaluationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowEvaluationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<NowEvaluationItemLayoutBinding>inflateInternal(inflater, R.layout.now_evaluation_item_layout, null, false, component);
  }

  public static NowEvaluationItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowEvaluationItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from this layout.
    return (NowEvaluationItemLayoutBinding)bind(component, view, R.layout.now_evaluation_item_layout);
  }
}
