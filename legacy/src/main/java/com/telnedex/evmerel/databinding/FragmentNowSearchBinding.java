/*
 * Holds typed references to the views of the fragment_now_search layout, plus the
 * NowSearchViewModel variable that the layout binds to. The static inflate and bind methods hand
 * the work to the data binding library, which builds the concrete subclass and passes it the views
 * it has already found. The subclass also implements setViewModel and refreshes the views. Callers
 * use the public view fields directly and set the model through setViewModel.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.now.ui.nowMain.search.NowSearchViewModel;

/**
 * Abstract because storing the model and writing views are left to the subclass, while every view
 * field is fixed here at construction and never reassigned.
 */
public abstract class FragmentNowSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutSearchHeader;

  @NonNull
  public final LinearLayoutCompat lyRecentlyViewProduct;

  @NonNull
  public final LinearLayoutCompat lyViewPastSearches;

  @NonNull
  public final LinearLayoutCompat lyViewPopularSearch;

  @NonNull
  public final RecyclerView recyclerPopularSearch;

  @NonNull
  public final RecyclerView recyclerRecently;

  @NonNull
  public final RecyclerView recyclerViewPastSearches;

  @NonNull
  public final RelativeLayout rlNowProductRecommendation;

  @NonNull
  public final LinearLayoutCompat rlRelatedResult;

  @NonNull
  public final RecyclerView rvNowAutoComplate;

  @NonNull
  public final RecyclerView rvNowProductRecommendation;

  @NonNull
  public final RecyclerView rvNowSearchCategories;

  @NonNull
  public final AppCompatImageView searchGiveUp;

  @NonNull
  public final AppCompatTextView tvNotFoundQuery;

  @NonNull
  public final AppCompatTextView tvNowTitleProductRecommendation;

  @NonNull
  public final AppCompatTextView tvPopolarHeader;

  @NonNull
  public final AppCompatTextView tvRelatedResult;

  @NonNull
  public final AppCompatTextView tvRelatedResultHeader;

  @Bindable
  protected NowSearchViewModel mViewModel;

  /**
   * Views arrive already located, in a fixed argument order. Many parameters share a type, such as
   * the six RecyclerViews, so swapping two of them would still compile but would wire the wrong
   * view to a field. _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentNowSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutMain, EditText editTextSearch, AppCompatImageView ivBack,
      ConstraintLayout layoutSearchHeader, LinearLayoutCompat lyRecentlyViewProduct,
      LinearLayoutCompat lyViewPastSearches, LinearLayoutCompat lyViewPopularSearch,
      RecyclerView recyclerPopularSearch, RecyclerView recyclerRecently,
      RecyclerView recyclerViewPastSearches, RelativeLayout rlNowProductRecommendation,
      LinearLayoutCompat rlRelatedResult, RecyclerView rvNowAutoComplate,
      RecyclerView rvNowProductRecommendation, RecyclerView rvNowSearchCategories,
      AppCompatImageView searchGiveUp, AppCompatTextView tvNotFoundQuery,
      AppCompatTextView tvNowTitleProductRecommendation, AppCompatTextView tvPopolarHeader,
      AppCompatTextView tvRelatedResult, AppCompatTextView tvRelatedResultHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutMain = constraintLayoutMain;
    this.editTextSearch = editTextSearch;
    this.ivBack = ivBack;
    this.layoutSearchHeader = layoutSearchHeader;
    this.lyRecentlyViewProduct = lyRecentlyViewProduct;
    this.lyViewPastSearches = lyViewPastSearches;
    this.lyViewPopularSearch = lyViewPopularSearch;
    this.recyclerPopularSearch = recyclerPopularSearch;
    this.recyclerRecently = recyclerRecently;
    this.recyclerViewPastSearches = recyclerViewPastSearches;
    this.rlNowProductRecommendation = rlNowProductRecommendation;
    this.rlRelatedResult = rlRelatedResult;
    this.rvNowAutoComplate = rvNowAutoComplate;
    this.rvNowProductRecommendation = rvNowProductRecommendation;
    this.rvNowSearchCategories = rvNowSearchCategories;
    this.searchGiveUp = searchGiveUp;
    this.tvNotFoundQuery = tvNotFoundQuery;
    this.tvNowTitleProductRecommendation = tvNowTitleProductRecommendation;
    this.tvPopolarHeader = tvPopolarHeader;
    this.tvRelatedResult = tvRelatedResult;
    this.tvRelatedResultHeader = tvRelatedResultHeader;
  }

  public abstract void setViewModel(@Nullable NowSearchViewModel viewModel);

  @Nullable
  public NowSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so any custom binding adapters
    // registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_now_search and returns its binding. With attachToRoot
    // false, the parent only supplies layout params and the view is returned unattached.
    return ViewDataBinding.<FragmentNowSearchBinding>inflateInternal(inflater, R.layout.fragment_now_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNowSearchBinding>inflateInternal(inflater, R.layout.fragment_now_search, null, false, component);
  }

  public static FragmentNowSearchBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_now_search, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really comes from fragment_now_search, because the layout
    // id chooses the binding type.
    return (FragmentNowSearchBinding)bind(component, view, R.layout.fragment_now_search);
  }
}
