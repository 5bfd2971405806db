/*
 * Holds final references to 29 views of the activity_product_list_new layout, among them two
 * RecyclerViews, a WebView, an AppBarLayout, a BottomNavigationView and a NestedScrollView, plus
 * one bindable ProductListViewModel. A subclass passes every view through the protected
 * constructor and implements setViewModel, and the getter returns whatever was last stored. Static
 * factories inflate or bind activity_product_list_new through the library's inflateInternal and
 * bind, using the process-wide default component unless one is given.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.productList.ProductListViewModel;

/**
 * Fields are final and assigned only by the constructor, so each binding keeps the same view
 * references for its lifetime.
 */
public abstract class ActivityProductListNewBinding extends ViewDataBinding {
  @NonNull
  public final View alignmentView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout layoutFilterOrder;

  @NonNull
  public final RelativeLayout layoutNoList;

  @NonNull
  public final RelativeLayout layoutSearchTitle;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llOrdertext;

  @NonNull
  public final LinearLayout llProductListContainer;

  @NonNull
  public final LinearLayout llfiltertext;

  @NonNull
  public final LinearLayout rlFilterProduct;

  @NonNull
  public final LinearLayout rlOrderProduct;

  @NonNull
  public final RelativeLayout rlToolBarBackground;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvSelectedFilters;

  @NonNull
  public final Toolbar toolbarbase;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvClearFilters;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final TextView tvNoListDesc;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvProductCount;

  @NonNull
  public final AppCompatTextView tvSearchTitle;

  /**
   * The binding only holds this WebView; nothing here loads content into it or configures it, so
   * that is left to code using the binding.
   */
  @NonNull
  public final WebView wvLandingPage;

  @Bindable
  protected ProductListViewModel mViewModel;
  /**
   * Declared after mViewModel, out of alphabetical order, and taken as the last constructor
   * argument, so a subclass must pass the scroll view in that final position.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nsvProductList;


  /**
   * Apart from the trailing nsvProductList, arguments follow alphabetical field order; many share
   * a type, such as the seven LinearLayouts or the four AppCompatTextViews, so swapping two
   * same-typed arguments still compiles and binds the wrong views.
   */
  protected ActivityProductListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alignmentView, AppBarLayout appBarLayout, BottomNavigationView bottomNavigationView,
      ImageView ivBack, ImageView ivSearchDelete, ImageView ivSearchIcon,
      LinearLayout layoutFilterOrder, RelativeLayout layoutNoList,
      RelativeLayout layoutSearchTitle, LinearLayout layoutTitle, LinearLayout llOrdertext,
      LinearLayout llProductListContainer, LinearLayout llfiltertext, LinearLayout rlFilterProduct,
      LinearLayout rlOrderProduct, RelativeLayout rlToolBarBackground, RecyclerView rvProductList,
      RecyclerView rvSelectedFilters, Toolbar toolbarbase, View topLine, TextView tvClearFilters,
      TextView tvFilterCount, AppCompatTextView tvItemCount, TextView tvNoListDesc,
      AppCompatTextView tvPageTitle, AppCompatTextView tvProductCount,
      AppCompatTextView tvSearchTitle, WebView wvLandingPage, androidx.core.widget.NestedScrollView nsvProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned before the alphabetical block; the order of assignments has no effect because all
    // of them finish before the constructor returns.
    this.nsvProductList = nsvProductList;
    this.alignmentView = alignmentView;
    this.appBarLayout = appBarLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.ivBack = ivBack;
    this.ivSearchDelete = ivSearchDelete;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutFilterOrder = layoutFilterOrder;
    this.layoutNoList = layoutNoList;
    this.layoutSearchTitle = layoutSearchTitle;
    this.layoutTitle = layoutTitle;
    this.llOrdertext = llOrdertext;
    this.llProductListContainer = llProductListContainer;
    this.llfiltertext = llfiltertext;
    this.rlFilterProduct = rlFilterProduct;
    this.rlOrderProduct = rlOrderProduct;
    this.rlToolBarBackground = rlToolBarBackground;
    this.rvProductList = rvProductList;
    this.rvSelectedFilters = rvSelectedFilters;
    this.toolbarbase = toolbarbase;
    this.topLine = topLine;
    this.tvClearFilters = tvClearFilters;
    this.tvFilterCount = tvFilterCount;
    this.tvItemCount = tvItemCount;
    this.tvNoListDesc = tvNoListDesc;
    this.tvPageTitle = tvPageTitle;
    this.tvProductCount = tvProductCount;
    this.tvSearchTitle = tvSearchTitle;
    this.wvLandingPage = wvLandingPage;
  }

  /**
   * Returns null until a view model is set, or after null is set.
   */
  @Nullable
  public ProductListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

  /**
   * Attaches to an already inflated activity_product_list_new tree, using the default component.
   */
  public static ActivityProductListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true the inflated tree is added to root; with false,
   * root only supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityProductListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component makes the library take binding adapter instances from it instead of from
   * the default component.
   */
  @Deprecated
  public static ActivityProductListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProductListNewBinding)bind(component, view, R.layout.activity_product_list_new);
  }

  @Deprecated
  @NonNull
  public static ActivityProductListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProductListNewBinding)inflateInternal(inflater, R.layout.activity_product_list_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, as needed when the root is handed to setContentView.
   */
  @NonNull
  public static ActivityProductListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false explicitly, so the top view's layout parameters are not resolved against
   * any parent.
   */
  @Deprecated
  @NonNull
  public static ActivityProductListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProductListNewBinding)inflateInternal(inflater, R.layout.activity_product_list_new, null, false, component);
  }
}
