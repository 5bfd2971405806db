/*
 * Declares the binding type for fragment_sub_category, which exposes a single RecyclerView. Static
 * factories inflate the layout, into a parent or detached, or bind a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call the library with R.layout.fragment_sub_category and cast the
 * result. A subclass supplies the RecyclerView through the protected constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;

/**
 * Base binding for fragment_sub_category. Holds the views that callers use.
 */
public abstract class FragmentSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSubCategory;

  /**
   * Stores the RecyclerView once, and it stays final. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSubCategory = recyclerViewSubCategory;
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: a null parent and false for attachToRoot.
    return ViewDataBinding.<FragmentSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_sub_category, null, false, component);
  }

  public static FragmentSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binder by R.layout.fragment_sub_category, and the cast narrows it to
    // this type.
    return (FragmentSubCategoryBinding)bind(component, view, R.layout.fragment_sub_category);
  }
}
