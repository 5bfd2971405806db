/*
 * Holds typed references to the eight views of the now_fragment_search_in_comments layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id,
 * and both bind overloads end in ViewDataBinding.bind. Each fills in DataBindingUtil's default
 * component when the caller gives none. No bindable variables are declared, so the class serves
 * only for view lookup, and the concrete subclass in this document supplies the view instances
 * through the constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;

public abstract class NowFragmentSearchInCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  @NonNull
  public final LinearLayoutCompat lyResultInf;

  @NonNull
  public final LinearLayoutCompat lySearchInComments;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final AppCompatEditText tvSearch;

  @NonNull
  public final AppCompatTextView tvSearchKey;

  @NonNull
  public final AppCompatTextView tvSearchResultDetail;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields to track, and the subclass passes 0.
   */
  protected NowFragmentSearchInCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, AppCompatImageView ivClearSearch,
      LinearLayoutCompat lyResultInf, LinearLayoutCompat lySearchInComments,
      RecyclerView rvSearchResult, AppCompatEditText tvSearch, AppCompatTextView tvSearchKey,
      AppCompatTextView tvSearchResultDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.lyResultInf = lyResultInf;
    this.lySearchInComments = lySearchInComments;
    this.rvSearchResult = rvSearchResult;
    this.tvSearch = tvSearch;
    this.tvSearchKey = tvSearchKey;
    this.tvSearchResultDetail = tvSearchResultDetail;
  }

  /**
   * Forwards to the four-argument version with the default component, so root and attachToRoot
   * keep their usual LayoutInflater meaning.
   */
  @NonNull
  public static NowFragmentSearchInCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the layout root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static NowFragmentSearchInCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NowFragmentSearchInCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NowFragmentSearchInCommentsBinding>inflateInternal(inflater, R.layout.now_fragment_search_in_comments, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NowFragmentSearchInCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NowFragmentSearchInCommentsBinding>inflateInternal(inflater, R.layout.now_fragment_search_in_comments, root, attachToRoot, component);
  }

  /**
   * Wraps a view inflated elsewhere. The layout id is fixed in the call below, so the view must
   * come from now_fragment_search_in_comments.
   */
  public static NowFragmentSearchInCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowFragmentSearchInCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NowFragmentSearchInCommentsBinding)bind(component, view, R.layout.now_fragment_search_in_comments);
  }
}
