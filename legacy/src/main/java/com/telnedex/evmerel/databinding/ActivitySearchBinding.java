/*
 * Declares the search screen's binding: final references to its views, the bindable
 * SearchViewModel, and static factories. The inflate overloads and the bind overloads all end in
 * ViewDataBinding calls tied to R.layout.activity_search, so each result is checked against that
 * layout. A concrete subclass supplies setViewModel and the change tracking; this class only
 * stores what its constructor is given and exposes it.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.search.SearchViewModel;
import com.telnedex.evmerel.utils.ui.ApTextView;

/**
 * Callers hold this abstract type. Instances come from inflate or bind rather than direct
 * construction, because the constructor is protected.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ApTextView aptSearchTerm;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout clSearchBarcode;

  @NonNull
  public final AppCompatImageView ivBarcode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final LinearLayout llBoughtTogether;

  @NonNull
  public final LinearLayout llNoUser;

  @NonNull
  public final LinearLayout llSelectionBrand;

  @NonNull
  public final RelativeLayout lyPopularSearch;

  @NonNull
  public final RelativeLayout rlHistoryContainer;

  @NonNull
  public final RelativeLayout rlHistoryTitleContainer;

  @NonNull
  public final RelativeLayout rlMostSearch;

  /**
   * The declared type is LinearLayout even though its siblings with the same prefix are
   * RelativeLayout; code that casts or lays it out must follow this type.
   */
  @NonNull
  public final LinearLayout rlNotFoundContainer;

  @NonNull
  public final RelativeLayout rlProductRecommendation;

  @NonNull
  public final RelativeLayout rlRecentlyViewedProducts;

  @NonNull
  public final RelativeLayout rlRelatedResult;

  @NonNull
  public final RelativeLayout rlSearchHistory;

  @NonNull
  public final RelativeLayout rlToolBarBackground;

  @NonNull
  public final RecyclerView rvAutoCompleteItem;

  @NonNull
  public final RecyclerView rvBaughtTogether;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvPopularSearch;

  @NonNull
  public final RecyclerView rvProductRecommendation;

  @NonNull
  public final RecyclerView rvRecentlyViewsProducts;

  @NonNull
  public final RecyclerView rvSelectionBrand;

  @NonNull
  public final RecyclerView rvTrendProducts;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbarbase;

  @NonNull
  public final AppCompatTextView tvBaughtTogetherTitle;

  @NonNull
  public final ApTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNotFoundQuery;

  @NonNull
  public final AppCompatTextView tvRecentlyViewsProducts;

  @NonNull
  public final AppCompatTextView tvRelatedResult;

  @NonNull
  public final AppCompatTextView tvRelatedResultHeader;

  @NonNull
  public final AppCompatTextView tvScaneBarcode;

  @NonNull
  public final AppCompatTextView tvSearchWithBarcode;

  @NonNull
  public final ApTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleMostSearch;

  @NonNull
  public final AppCompatTextView tvTitlePopularSearch;

  @NonNull
  public final AppCompatTextView tvTitleProductRecommendation;

  @NonNull
  public final View vwSeparatorForBoughtTogether;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Argument order must match the subclass's super call exactly. The views are positional and many
   * share a type, so a swap would still compile but bind the wrong views.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ApTextView aptSearchTerm, BottomNavigationView bottomNavigationView,
      ConstraintLayout clSearchBarcode, AppCompatImageView ivBarcode, ImageView ivSearch,
      ImageView ivSearchClose, LinearLayout llBoughtTogether, LinearLayout llNoUser,
      LinearLayout llSelectionBrand, RelativeLayout lyPopularSearch,
      RelativeLayout rlHistoryContainer, RelativeLayout rlHistoryTitleContainer,
      RelativeLayout rlMostSearch, LinearLayout rlNotFoundContainer,
      RelativeLayout rlProductRecommendation, RelativeLayout rlRecentlyViewedProducts,
      RelativeLayout rlRelatedResult, RelativeLayout rlSearchHistory,
      RelativeLayout rlToolBarBackground, RecyclerView rvAutoCompleteItem,
      RecyclerView rvBaughtTogether, RecyclerView rvHistory, RecyclerView rvPopularSearch,
      RecyclerView rvProductRecommendation, RecyclerView rvRecentlyViewsProducts,
      RecyclerView rvSelectionBrand, RecyclerView rvTrendProducts, SearchView searchView,
      Toolbar toolbarbase, AppCompatTextView tvBaughtTogetherTitle, ApTextView tvDesc,
      AppCompatTextView tvNotFoundQuery, AppCompatTextView tvRecentlyViewsProducts,
      AppCompatTextView tvRelatedResult, AppCompatTextView tvRelatedResultHeader,
      AppCompatTextView tvScaneBarcode, AppCompatTextView tvSearchWithBarcode, ApTextView tvTitle,
      AppCompatTextView tvTitleMostSearch, AppCompatTextView tvTitlePopularSearch,
      AppCompatTextView tvTitleProductRecommendation, View vwSeparatorForBoughtTogether) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.aptSearchTerm = aptSearchTerm;
    this.bottomNavigationView = bottomNavigationView;
    this.clSearchBarcode = clSearchBarcode;
    this.ivBarcode = ivBarcode;
    this.ivSearch = ivSearch;
    this.ivSearchClose = ivSearchClose;
    this.llBoughtTogether = llBoughtTogether;
    this.llNoUser = llNoUser;
    this.llSelectionBrand = llSelectionBrand;
    this.lyPopularSearch = lyPopularSearch;
    this.rlHistoryContainer = rlHistoryContainer;
    this.rlHistoryTitleContainer = rlHistoryTitleContainer;
    this.rlMostSearch = rlMostSearch;
    this.rlNotFoundContainer = rlNotFoundContainer;
    this.rlProductRecommendation = rlProductRecommendation;
    this.rlRecentlyViewedProducts = rlRecentlyViewedProducts;
    this.rlRelatedResult = rlRelatedResult;
    this.rlSearchHistory = rlSearchHistory;
    this.rlToolBarBackground = rlToolBarBackground;
    this.rvAutoCompleteItem = rvAutoCompleteItem;
    this.rvBaughtTogether = rvBaughtTogether;
    this.rvHistory = rvHistory;
    this.rvPopularSearch = rvPopularSearch;
    this.rvProductRecommendation = rvProductRecommendation;
    this.rvRecentlyViewsProducts = rvRecentlyViewsProducts;
    this.rvSelectionBrand = rvSelectionBrand;
    this.rvTrendProducts = rvTrendProducts;
    this.searchView = searchView;
    this.toolbarbase = toolbarbase;
    this.tvBaughtTogetherTitle = tvBaughtTogetherTitle;
    this.tvDesc = tvDesc;
    this.tvNotFoundQuery = tvNotFoundQuery;
    this.tvRecentlyViewsProducts = tvRecentlyViewsProducts;
    this.tvRelatedResult = tvRelatedResult;
    this.tvRelatedResultHeader = tvRelatedResultHeader;
    this.tvScaneBarcode = tvScaneBarcode;
    this.tvSearchWithBarcode = tvSearchWithBarcode;
    this.tvTitle = tvTitle;
    this.tvTitleMostSearch = tvTitleMostSearch;
    this.tvTitlePopularSearch = tvTitlePopularSearch;
    this.tvTitleProductRecommendation = tvTitleProductRecommendation;
    this.vwSeparatorForBoughtTogether = vwSeparatorForBoughtTogether;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so this is the usual entry point for a
    // screen that inflates its own content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach getRoot(), for example by
    // passing it to setContentView.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root view gets that parent's layout params; attachToRoot true also adds
    // it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same call as the two-argument form, but it lets the caller choose the parent, the attach
    // behaviour and the component.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating one; it must come from the
    // activity_search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class check that the view comes from activity_search
    // before the result is cast.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
