/*
 * Holds typed references to the eight id'd views of the fragment_brands layout and offers static
 * ways to create the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_brands, and both bind overloads end in ViewDataBinding.bind on an existing
 * view. The layout id is therefore fixed in this class, while a concrete subclass does the view
 * lookup. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public abstract class FragmentBrandsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewSubCategoryToolbarTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatEditText etSearchBar;

  @NonNull
  public final ImageView imageViewSubCategoryToolbarBack;

  @NonNull
  public final ImageView imageViewSubCategoryToolbarSearch;

  @NonNull
  public final LinearLayoutCompat llLetter;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final Toolbar toolbarSubCategory;

  /**
   * Receives views already found in the inflated hierarchy and keeps them in final fields.
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks.
   */
  protected FragmentBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextViewSubCategoryToolbarTitle,
      ConstraintLayout constraintLayout, AppCompatEditText etSearchBar,
      ImageView imageViewSubCategoryToolbarBack, ImageView imageViewSubCategoryToolbarSearch,
      LinearLayoutCompat llLetter, RecyclerView rvBrands, Toolbar toolbarSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewSubCategoryToolbarTitle = appCompatTextViewSubCategoryToolbarTitle;
    this.constraintLayout = constraintLayout;
    this.etSearchBar = etSearchBar;
    this.imageViewSubCategoryToolbarBack = imageViewSubCategoryToolbarBack;
    this.imageViewSubCategoryToolbarSearch = imageViewSubCategoryToolbarSearch;
    this.llLetter = llLetter;
    this.rvBrands = rvBrands;
    this.toolbarSubCategory = toolbarSubCategory;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated hierarchy is added to root, following
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result as this binding, so callers need no cast.
    return ViewDataBinding.<FragmentBrandsBinding>inflateInternal(inflater, R.layout.fragment_brands, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view to a container itself.
    return ViewDataBinding.<FragmentBrandsBinding>inflateInternal(inflater, R.layout.fragment_brands, null, false, component);
  }

  /**
   * For a view already inflated from fragment_brands; the default component is filled in.
   */
  public static FragmentBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id so the lookup matches this layout; the returned base binding is
    // cast to this type.
    return (FragmentBrandsBinding)bind(component, view, R.layout.fragment_brands);
  }
}
