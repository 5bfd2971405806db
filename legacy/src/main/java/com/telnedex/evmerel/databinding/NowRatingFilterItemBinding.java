/*
 * Gives typed access to the now_rating_filter_item layout, which exposes no named views and
 * declares no variables. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. Overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for now_rating_filter_item. Holds the views that callers use.
 */
public abstract class NowRatingFilterItemBinding extends ViewDataBinding {
  /**
   * Passes only what ViewDataBinding needs, since the layout has no views to hand over.
   */
  protected NowRatingFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NowRatingFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowRatingFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<NowRatingFilterItemBinding>inflateInternal(inflater, R.layout.now_rating_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static NowRatingFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowRatingFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root view gets no container layout parameters and is not attached.
    return ViewDataBinding.<NowRatingFilterItemBinding>inflateInternal(inflater, R.layout.now_rating_filter_item, null, false, component);
  }

  public static NowRatingFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowRatingFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (NowRatingFilterItemBinding)bind(component, view, R.layout.now_rating_filter_item);
  }
}
