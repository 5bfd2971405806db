/*
 * Gives typed access to the image view and the text view of the category_tab_item layout, plus
 * static ways to inflate it or bind an existing view tree. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the forms that take one, which pass the layout id to
 * the base class. The two views are set only by the protected constructor.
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

/**
 * Base binding for category_tab_item. Holds the views that callers use.
 */
public abstract class CategoryTabItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCategoryName;

  @NonNull
  public final AppCompatTextView tvMenu;

  /**
   * A subclass passes ivCategoryName before tvMenu; because the two types differ, a swap fails to
   * compile.
   */
  protected CategoryTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCategoryName, AppCompatTextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryName = ivCategoryName;
    this.tvMenu = tvMenu;
  }

  @NonNull
  public static CategoryTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tab item is added to root as it is inflated; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryTabItemBinding>inflateInternal(inflater, R.layout.category_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the item's root is returned detached.
    return ViewDataBinding.<CategoryTabItemBinding>inflateInternal(inflater, R.layout.category_tab_item, null, false, component);
  }

  public static CategoryTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or built for the view to this type; the view should be this layout's
    // root.
    return (CategoryTabItemBinding)bind(component, view, R.layout.category_tab_item);
  }
}
