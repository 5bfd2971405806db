/*
 * Exposes four views of activity_sub_category_children as public final fields: a toolbar title,
 * back and search images, and a RecyclerView. Static factories inflate the layout or wrap a view
 * already inflated from it. No variables are declared, so callers reach the screen only through
 * these fields. Overloads without a component forward DataBindingUtil's default component; those
 * with one call into ViewDataBinding with R.layout.activity_sub_category_children.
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
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;

/**
 * Base binding for activity_sub_category_children. Holds the views that callers use.
 */
public abstract class ActivitySubCategoryChildrenBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCompatTextViewSubCategoryChildrenToolbarTitle;

  @NonNull
  public final ImageView imageViewSubCategoryChildrenToolbarBack;

  @NonNull
  public final ImageView imageViewSubCategoryChildrenToolbarSearch;

  @NonNull
  public final RecyclerView recyclerViewSubCategoryChildren;

  /**
   * Each view arrives already found by the subclass and is stored once; the fields cannot be
   * reassigned afterwards.
   */
  protected ActivitySubCategoryChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appCompatTextViewSubCategoryChildrenToolbarTitle, ImageView imageViewSubCategoryChildrenToolbarBack, ImageView imageViewSubCategoryChildrenToolbarSearch, RecyclerView recyclerViewSubCategoryChildren) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewSubCategoryChildrenToolbarTitle = appCompatTextViewSubCategoryChildrenToolbarTitle;
    this.imageViewSubCategoryChildrenToolbarBack = imageViewSubCategoryChildrenToolbarBack;
    this.imageViewSubCategoryChildrenToolbarSearch = imageViewSubCategoryChildrenToolbarSearch;
    this.recyclerViewSubCategoryChildren = recyclerViewSubCategoryChildren;
  }

  @NonNull
  public static ActivitySubCategoryChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCategoryChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding whose fields point into the new views.
    return ViewDataBinding.<ActivitySubCategoryChildrenBinding>inflateInternal(inflater, R.layout.activity_sub_category_children, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubCategoryChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCategoryChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<ActivitySubCategoryChildrenBinding>inflateInternal(inflater, R.layout.activity_sub_category_children, null, false, component);
  }

  public static ActivitySubCategoryChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubCategoryChildrenBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result; the view must
    // come from activity_sub_category_children.
    return (ActivitySubCategoryChildrenBinding)bind(component, view, R.layout.activity_sub_category_children);
  }
}
