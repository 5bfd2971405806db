/*
 * Gives typed access to the all-categories screen layout: each public final field holds one view
 * from that layout, and one bindable slot holds an AllCategoriesViewModel. Callers get an instance
 * from an inflate or bind factory. The inflate variants without a component argument fill in
 * DataBindingUtil's default component, and every variant ends in inflateInternal with
 * R.layout.activity_all_categories, while bind goes through ViewDataBinding.bind with the same
 * layout id. The concrete subclass supplies the views through the protected constructor and
 * implements the view-model setter.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.category.allCategories.AllCategoriesViewModel;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class ActivityAllCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText appCompatEditTextAllCategoriesSearch;

  @NonNull
  public final AppCompatTextView appCompatTextViewAllCategoriesToolbarTitle;

  @NonNull
  public final IndexFastScrollRecyclerView fastScrollRecyclerViewAllCategories;

  @NonNull
  public final ImageView imageViewAllCategoriesSearch;

  @NonNull
  public final ImageView imageViewAllCategoriesToolbarBack;

  @NonNull
  public final RelativeLayout relativeLayoutAllCategoriesSearch;

  @NonNull
  public final Toolbar toolbarAllCategories;

  /**
   * Backing field for getViewModelAllCategories; only the subclass setter writes it, and it stays
   * null until a view model is set.
   */
  @Bindable
  protected AllCategoriesViewModel mViewModelAllCategories;

  protected ActivityAllCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText appCompatEditTextAllCategoriesSearch,
      AppCompatTextView appCompatTextViewAllCategoriesToolbarTitle,
      IndexFastScrollRecyclerView fastScrollRecyclerViewAllCategories,
      ImageView imageViewAllCategoriesSearch, ImageView imageViewAllCategoriesToolbarBack,
      RelativeLayout relativeLayoutAllCategoriesSearch, Toolbar toolbarAllCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatEditTextAllCategoriesSearch = appCompatEditTextAllCategoriesSearch;
    this.appCompatTextViewAllCategoriesToolbarTitle = appCompatTextViewAllCategoriesToolbarTitle;
    this.fastScrollRecyclerViewAllCategories = fastScrollRecyclerViewAllCategories;
    this.imageViewAllCategoriesSearch = imageViewAllCategoriesSearch;
    this.imageViewAllCategoriesToolbarBack = imageViewAllCategoriesToolbarBack;
    this.relativeLayoutAllCategoriesSearch = relativeLayoutAllCategoriesSearch;
    this.toolbarAllCategories = toolbarAllCategories;
  }

  public abstract void setViewModelAllCategories(
      @Nullable AllCategoriesViewModel viewModelAllCategories);

  @Nullable
  public AllCategoriesViewModel getViewModelAllCategories() {
    return mViewModelAllCategories;
  }

  @NonNull
  public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with a root and attachToRoot false, the
    // root only supplies layout params and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCategoriesBinding>inflateInternal(inflater, R.layout.activity_all_categories, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCategoriesBinding>inflateInternal(inflater, R.layout.activity_all_categories, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument bind assumes the view came
   * from activity_all_categories.
   */
  public static ActivityAllCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllCategoriesBinding)bind(component, view, R.layout.activity_all_categories);
  }
}
