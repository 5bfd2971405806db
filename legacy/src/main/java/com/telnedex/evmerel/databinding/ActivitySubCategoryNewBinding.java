/*
 * Holds typed references to the views of the activity_sub_category_new layout and a bindable
 * SubCategoryViewModel slot, and offers the static entry points that create it. Each inflate
 * overload fills in the default binding component where none is given and ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that is
 * already inflated. The views are fixed once the constructor runs; only the view model slot
 * changes later, through the abstract setter that a subclass implements.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.subCategory.SubCategoryViewModel;

public abstract class ActivitySubCategoryNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewSubCategoryToolbarTitle;

  @NonNull
  public final ImageView imageViewSubCategoryToolbarBack;

  @NonNull
  public final ImageView imageViewSubCategoryToolbarSearch;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final Toolbar toolbarSubCategory;

  /**
   * Read by the getter below. It stays null until a subclass setter stores a model, so callers of
   * getViewModelSubCategory must handle null.
   */
  @Bindable
  protected SubCategoryViewModel mViewModelSubCategory;

  /**
   * Receives the views already resolved from the inflated layout and stores each one unchanged in
   * the matching final field. The int is the count of observed local fields, passed on to
   * ViewDataBinding.
   */
  protected ActivitySubCategoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextViewSubCategoryToolbarTitle,
      ImageView imageViewSubCategoryToolbarBack, ImageView imageViewSubCategoryToolbarSearch,
      RecyclerView rvBanner, RecyclerView rvSubCategories, View toolbarDivider,
      Toolbar toolbarSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewSubCategoryToolbarTitle = appCompatTextViewSubCategoryToolbarTitle;
    this.imageViewSubCategoryToolbarBack = imageViewSubCategoryToolbarBack;
    this.imageViewSubCategoryToolbarSearch = imageViewSubCategoryToolbarSearch;
    this.rvBanner = rvBanner;
    this.rvSubCategories = rvSubCategories;
    this.toolbarDivider = toolbarDivider;
    this.toolbarSubCategory = toolbarSubCategory;
  }

  public abstract void setViewModelSubCategory(@Nullable SubCategoryViewModel viewModelSubCategory);

  @Nullable
  public SubCategoryViewModel getViewModelSubCategory() {
    return mViewModelSubCategory;
  }

  @NonNull
  public static ActivitySubCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is not added
    // to any ViewGroup and the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_category_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_category_new, root, attachToRoot, component);
  }

  public static ActivitySubCategoryNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubCategoryNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts the result to this type.
    return (ActivitySubCategoryNewBinding)bind(component, view, R.layout.activity_sub_category_new);
  }
}
