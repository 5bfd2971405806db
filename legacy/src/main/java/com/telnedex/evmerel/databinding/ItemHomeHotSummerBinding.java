/*
 * Declares the two views of item_home_hot_summer, ivImage and tvTitle, with no data variables,
 * plus the static entry points that produce an instance. The three-argument and one-argument
 * inflate overloads and the one-argument bind forward DataBindingUtil.getDefaultComponent() to
 * their twins. Those twins call inflateInternal with R.layout.item_home_hot_summer or bind a view
 * of that layout that already exists. No view is bound by expression, so callers fill these views
 * directly.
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
 * Base binding for item_home_hot_summer. Holds the views that callers use.
 */
public abstract class ItemHomeHotSummerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views are annotated non-null; the subclass passes them from slots 1 and 2 of its mapped
   * array with 0 local fields.
   */
  protected ItemHomeHotSummerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeHotSummerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHotSummerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemHomeHotSummerBinding>inflateInternal(inflater, R.layout.item_home_hot_summer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHotSummerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHotSummerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout parameters have nothing to apply to; use the
    // three-argument form when the parent is known.
    return ViewDataBinding.<ItemHomeHotSummerBinding>inflateInternal(inflater, R.layout.item_home_hot_summer, null, false, component);
  }

  public static ItemHomeHotSummerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHotSummerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_home_hot_summer; the cast relies on that
    // layout.
    return (ItemHomeHotSummerBinding)bind(component, view, R.layout.item_home_hot_summer);
  }
}
