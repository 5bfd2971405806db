/*
 * Declares the binding type for fragment_search_in_comments, which holds six views: a back image,
 * a clear-search image, a result RecyclerView, an editable search field and two text views. Static
 * factories inflate the layout, into a parent or detached, or bind a view that is already
 * inflated. Those without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads, which call the library with R.layout.fragment_search_in_comments. A
 * subclass looks up the six views and passes them to the protected constructor, after which the
 * fields never change.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for fragment_search_in_comments. Holds the views that callers use.
 */
public abstract class FragmentSearchInCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * Its type is AppCompatEditText, so unlike the two AppCompatTextView fields it accepts text
   * input.
   */
  @NonNull
  public final AppCompatEditText tvSearch;

  @NonNull
  public final AppCompatTextView tvSearchKey;

  @NonNull
  public final AppCompatTextView tvSearchResultDetail;

  /**
   * The parameter order must match the casts in the subclass: back, clear, results, search field,
   * key text, detail text. Swapping two views of the same type would compile but put the wrong
   * view in a field.
   */
  protected FragmentSearchInCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      AppCompatImageView ivClearSearch,
      RecyclerView rvSearchResult,
      AppCompatEditText tvSearch,
      AppCompatTextView tvSearchKey,
      AppCompatTextView tvSearchResultDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.rvSearchResult = rvSearchResult;
    this.tvSearch = tvSearch;
    this.tvSearchKey = tvSearchKey;
    this.tvSearchResultDetail = tvSearchResultDetail;
  }

  @NonNull
  public static FragmentSearchInCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchInCommentsBinding>inflateInternal(inflater, R.layout.fragment_search_in_comments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchInCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: a null parent and false for attachToRoot.
    return ViewDataBinding.<FragmentSearchInCommentsBinding>inflateInternal(inflater, R.layout.fragment_search_in_comments, null, false, component);
  }

  public static FragmentSearchInCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchInCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binder by R.layout.fragment_search_in_comments, and the cast narrows
    // it to this type.
    return (FragmentSearchInCommentsBinding)bind(component, view, R.layout.fragment_search_in_comments);
  }
}
