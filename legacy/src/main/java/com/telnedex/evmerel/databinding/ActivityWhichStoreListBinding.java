/*
 * Holds typed references to the views of the activity_which_store_list layout, one nested binding
 * for an included loading indicator, and a bindable WhichStoreListViewModel slot. The constructor
 * takes every view as an argument and stores each in a final field, so the references never change
 * after creation. The static inflate and bind overloads all end at this layout id and supply the
 * default binding component when none is passed. A subclass implements the setter that stores the
 * view model.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListViewModel;

public abstract class ActivityWhichStoreListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewWhichStoreListTitle;

  @NonNull
  public final AppCompatEditText edtSearchKey;

  @NonNull
  public final ImageView imageViewEmptyStoreList;

  @NonNull
  public final ImageView imageViewWhichStoreListClose;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView ivYellowSearch;

  /**
   * The only field that holds a binding rather than a view; the loading indicator's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutLoadingIndicatorBinding layoutLoadingBarWhichStoreList;

  @NonNull
  public final ImageView location;

  @NonNull
  public final RecyclerView recyclerViewWhichStoreList;

  @NonNull
  public final RelativeLayout relativeLayoutWhichStoreEmpty;

  @NonNull
  public final RelativeLayout relativeLayoutWhichStoreHasStores;

  @NonNull
  public final RelativeLayout relativeLayoutWhichStoreListToolbarBackground;

  /**
   * Typed as ConstraintLayout, not RelativeLayout, so callers must not cast it to RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutWhichStoreListUserLocation;

  @NonNull
  public final TextView text;

  @NonNull
  public final View toolBarDividerView;

  @NonNull
  public final Toolbar toolbarWhichStoreList;

  @NonNull
  public final TextView tvHayAksi;

  @NonNull
  public final TextView tvNotFoundStockForSearchingAddress;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSearchWhichAddress;

  @NonNull
  public final View viewDividerProductToSearch;

  /**
   * Stays null until setViewModelWhichStoreList is called on the subclass; the getter returns it
   * as it is.
   */
  @Bindable
  protected WhichStoreListViewModel mViewModelWhichStoreList;

  /**
   * Arguments are assigned to the fields in the same order they arrive, and a subclass must pass
   * them in exactly this sequence. Several arguments share a type, so a swap would still compile
   * but would attach the wrong view to a field.
   */
  protected ActivityWhichStoreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextViewWhichStoreListTitle,
      AppCompatEditText edtSearchKey, ImageView imageViewEmptyStoreList,
      ImageView imageViewWhichStoreListClose, ImageView imgProduct, ImageView ivYellowSearch,
      LayoutLoadingIndicatorBinding layoutLoadingBarWhichStoreList, ImageView location,
      RecyclerView recyclerViewWhichStoreList, RelativeLayout relativeLayoutWhichStoreEmpty,
      RelativeLayout relativeLayoutWhichStoreHasStores,
      RelativeLayout relativeLayoutWhichStoreListToolbarBackground,
      ConstraintLayout relativeLayoutWhichStoreListUserLocation, TextView text, View toolBarDividerView,
      Toolbar toolbarWhichStoreList, TextView tvHayAksi, TextView tvNotFoundStockForSearchingAddress,
      TextView tvProductDesc, TextView tvProductTitle, TextView tvSearchWhichAddress,
      View viewDividerProductToSearch) {
    // The local field count is handed to ViewDataBinding, which sizes its change listeners by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewWhichStoreListTitle = appCompatTextViewWhichStoreListTitle;
    this.edtSearchKey = edtSearchKey;
    this.imageViewEmptyStoreList = imageViewEmptyStoreList;
    this.imageViewWhichStoreListClose = imageViewWhichStoreListClose;
    this.imgProduct = imgProduct;
    this.ivYellowSearch = ivYellowSearch;
    this.layoutLoadingBarWhichStoreList = layoutLoadingBarWhichStoreList;
    this.location = location;
    this.recyclerViewWhichStoreList = recyclerViewWhichStoreList;
    this.relativeLayoutWhichStoreEmpty = relativeLayoutWhichStoreEmpty;
    this.relativeLayoutWhichStoreHasStores = relativeLayoutWhichStoreHasStores;
    this.relativeLayoutWhichStoreListToolbarBackground = relativeLayoutWhichStoreListToolbarBackground;
    this.relativeLayoutWhichStoreListUserLocation = relativeLayoutWhichStoreListUserLocation;
    this.text = text;
    this.toolBarDividerView = toolBarDividerView;
    this.toolbarWhichStoreList = toolbarWhichStoreList;
    this.tvHayAksi = tvHayAksi;
    this.tvNotFoundStockForSearchingAddress = tvNotFoundStockForSearchingAddress;
    this.tvProductDesc = tvProductDesc;
    this.tvProductTitle = tvProductTitle;
    this.tvSearchWhichAddress = tvSearchWhichAddress;
    this.viewDividerProductToSearch = viewDividerProductToSearch;
  }

  public abstract void setViewModelWhichStoreList(@Nullable WhichStoreListViewModel viewModelWhichStoreList);

  @Nullable
  public WhichStoreListViewModel getViewModelWhichStoreList() {
    return mViewModelWhichStoreList;
  }

  @NonNull
  public static ActivityWhichStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the default component, keeping a single path to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWhichStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same pattern without a parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhichStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no parent to create layout params from. The root's
    // layout_ attributes therefore do not take effect until the caller attaches the view
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_which_store_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWhichStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params; when
    // attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_which_store_list, root, attachToRoot, component);
  }

  public static ActivityWhichStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhichStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for a view already inflated from a layout, then casts it to
    // this type.
    return (ActivityWhichStoreListBinding)bind(component, view, R.layout.activity_which_store_list);
  }
}
