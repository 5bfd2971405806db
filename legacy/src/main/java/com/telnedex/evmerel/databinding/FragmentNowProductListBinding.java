/*
 * Exposes the views of the product-list screen as final fields, among them a toolbar, three
 * RecyclerViews and a WebView, and carries one bindable ProductListViewModel. Setting the model is
 * left abstract for a subclass, while getViewModel returns whatever is stored in mViewModel.
 * Instances come from the static inflate methods, which inflate
 * R.layout.fragment_now_product_list, or from bind on a view already inflated from that layout.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.productList.ProductListViewModel;

public abstract class FragmentNowProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clSelectedFastFilter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivNoList;

  @NonNull
  public final ImageView ivOrderLeft;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final LinearLayout layoutFilterOrder;

  @NonNull
  public final ConstraintLayout layoutNoList;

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
  public final RecyclerView rvFastFilter;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvSelectedFastFilter;

  @NonNull
  public final AppCompatTextView searchTitle;

  @NonNull
  public final Toolbar toolbarNowProductList;

  @NonNull
  public final TextView tvNoListDesc;

  @NonNull
  public final TextView tvNoListTitle;

  @NonNull
  public final AppCompatTextView tvProductListPageTitle;

  @NonNull
  public final WebView wvLandingPage;

  /**
   * Stays null until a subclass stores a model, and getViewModel returns it without any check.
   */
  @Bindable
  protected ProductListViewModel mViewModel;

  /**
   * Receives each view already resolved by a subclass and assigns it to its field.
   * _localFieldCount is forwarded to the base class, which sizes its table of observed sources
   * from it.
   */
  protected FragmentNowProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clSelectedFastFilter,
      ImageView ivBack, ImageView ivEndIcon, ImageView ivNoList, ImageView ivOrderLeft,
      LinearLayout layoutDelivery, LinearLayout layoutFilterOrder, ConstraintLayout layoutNoList,
      LinearLayout llOrdertext, LinearLayout llProductListContainer, LinearLayout llfiltertext,
      LinearLayout rlFilterProduct, LinearLayout rlOrderProduct, RecyclerView rvFastFilter,
      RecyclerView rvProductList, RecyclerView rvSelectedFastFilter, AppCompatTextView searchTitle,
      Toolbar toolbarNowProductList, TextView tvNoListDesc, TextView tvNoListTitle,
      AppCompatTextView tvProductListPageTitle, WebView wvLandingPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clSelectedFastFilter = clSelectedFastFilter;
    this.ivBack = ivBack;
    this.ivEndIcon = ivEndIcon;
    this.ivNoList = ivNoList;
    this.ivOrderLeft = ivOrderLeft;
    this.layoutDelivery = layoutDelivery;
    this.layoutFilterOrder = layoutFilterOrder;
    this.layoutNoList = layoutNoList;
    this.llOrdertext = llOrdertext;
    this.llProductListContainer = llProductListContainer;
    this.llfiltertext = llfiltertext;
    this.rlFilterProduct = rlFilterProduct;
    this.rlOrderProduct = rlOrderProduct;
    this.rvFastFilter = rvFastFilter;
    this.rvProductList = rvProductList;
    this.rvSelectedFastFilter = rvSelectedFastFilter;
    this.searchTitle = searchTitle;
    this.toolbarNowProductList = toolbarNowProductList;
    this.tvNoListDesc = tvNoListDesc;
    this.tvNoListTitle = tvNoListTitle;
    this.tvProductListPageTitle = tvProductListPageTitle;
    this.wvLandingPage = wvLandingPage;
  }

  /**
   * The setter is left abstract. The getter below reads mViewModel directly, so it reflects a
   * model only after a subclass has stored it there.
   */
  public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

  @Nullable
  public ProductListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under an optional parent, with attachToRoot deciding whether the root is added to it,
   * and passes the default component on.
   */
  @NonNull
  public static FragmentNowProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload receives the parent-aware path and hands this screen's layout id, the
   * parent and the component to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentNowProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowProductListBinding>inflateInternal(inflater, R.layout.fragment_now_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, delegating to the component overload below.
   */
  @NonNull
  public static FragmentNowProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false to inflateInternal, so the root comes back detached.
   */
  @Deprecated
  @NonNull
  public static FragmentNowProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNowProductListBinding>inflateInternal(inflater, R.layout.fragment_now_product_list, null, false, component);
  }

  /**
   * Binds to an existing view that was inflated from fragment_now_product_list. The two-argument
   * form casts the base class result to this type.
   */
  public static FragmentNowProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNowProductListBinding)bind(component, view, R.layout.fragment_now_product_list);
  }
}
