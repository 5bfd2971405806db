/*
 * Gives typed access to the now_evaluate_item_layout layout: one ConstraintLayout container with
 * an id and one opinion variable. The static overloads inflate that layout or attach to a view
 * already inflated from it, each passing the layout id to ViewDataBinding. The concrete subclass
 * fills itemContainerCL and implements setOpinion. Any content inside the container has to be set
 * up by callers, since the variable reaches no view.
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
 * Base binding for now_evaluate_item_layout. Holds the views that callers use and its variables.
 */
public abstract class NowEvaluateItemLayoutBinding extends ViewDataBinding {
  /**
   * Set once from mapped slot 1; the root is a separate view held only by the subclass.
   */
  @NonNull
  public final ConstraintLayout itemContainerCL;

  /**
   * Accepts any Object and is null until setOpinion is called.
   */
  @Bindable
  protected Object mOpinion;

  protected NowEvaluateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemContainerCL) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after the parent is built, before the instance is returned to any caller.
    this.itemContainerCL = itemContainerCL;
  }

  public abstract void setOpinion(@Nullable Object opinion);

  @Nullable
  public Object getOpinion() {
    return mOpinion;
  }

  @NonNull
  public static NowEvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowEvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root or only borrows its layout params.
    return ViewDataBinding.<NowEvaluateItemLayoutBinding>inflateInternal(inflater, R.layout.now_evaluate_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NowEvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowEvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply.
    return ViewDataBinding.<NowEvaluateItemLayoutBinding>inflateInternal(inflater, R.layout.now_evaluate_item_layout, null, false, component);
  }

  public static NowEvaluateItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowEvaluateItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a root inflated from this layout id.
    return (NowEvaluateItemLayoutBinding)bind(component, view, R.layout.now_evaluate_item_layout);
  }
}
