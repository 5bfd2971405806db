/*
 * Exposes five views of the activity_product_detail_campaigns_list layout and carries one bindable
 * ProductDetailCampaignsListViewModel reference. The view fields are fixed in the constructor by
 * the concrete subclass, while the view model is read through a getter and written only through
 * the abstract setter that the subclass implements. Static factories inflate that layout or bind
 * to an existing view, and each one reaches the library's inflateInternal or bind with the same
 * layout ID and, unless one is passed, the process-wide default component.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListViewModel;

/**
 * View fields are final and assigned once in the constructor; only the view model reference can
 * change after construction.
 */
public abstract class ActivityProductDetailCampaignsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewToolbarProductDetailCampaignsListTitle;

  @NonNull
  public final ImageView imageViewProductDetailCampaignsListClose;

  @NonNull
  public final RecyclerView recyclerViewProductDetailCampaigns;

  @NonNull
  public final RelativeLayout relativeLayoutProductDetailCampaignsListToolbarBackground;

  @NonNull
  public final Toolbar toolbarProductDetailCampaignsList;

  @Bindable
  protected ProductDetailCampaignsListViewModel mViewModelProductDetailCampaignsList;

  /**
   * The view model is not a constructor argument, so a freshly built binding starts without one.
   */
  protected ActivityProductDetailCampaignsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextViewToolbarProductDetailCampaignsListTitle,
      ImageView imageViewProductDetailCampaignsListClose,
      RecyclerView recyclerViewProductDetailCampaigns,
      RelativeLayout relativeLayoutProductDetailCampaignsListToolbarBackground,
      Toolbar toolbarProductDetailCampaignsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewToolbarProductDetailCampaignsListTitle = appCompatTextViewToolbarProductDetailCampaignsListTitle;
    this.imageViewProductDetailCampaignsListClose = imageViewProductDetailCampaignsListClose;
    this.recyclerViewProductDetailCampaigns = recyclerViewProductDetailCampaigns;
    this.relativeLayoutProductDetailCampaignsListToolbarBackground = relativeLayoutProductDetailCampaignsListToolbarBackground;
    this.toolbarProductDetailCampaignsList = toolbarProductDetailCampaignsList;
  }

  /**
   * Returns null when no view model has been set or when null was set.
   */
  @Nullable
  public ProductDetailCampaignsListViewModel getViewModelProductDetailCampaignsList() {
    return mViewModelProductDetailCampaignsList;
  }

  /**
   * Abstract so the concrete binding decides whether storing the view model also schedules a
   * rebind.
   */
  public abstract void setViewModelProductDetailCampaignsList(@Nullable ProductDetailCampaignsListViewModel viewModelProductDetailCampaignsList);

  /**
   * Attaches to an already inflated tree of this layout, using the default component.
   */
  public static ActivityProductDetailCampaignsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true the inflated tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityProductDetailCampaignsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component makes the library take binding adapter instances from it instead of from
   * the default component.
   */
  @Deprecated
  public static ActivityProductDetailCampaignsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProductDetailCampaignsListBinding)bind(component, view, R.layout.activity_product_detail_campaigns_list);
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailCampaignsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProductDetailCampaignsListBinding)inflateInternal(inflater, R.layout.activity_product_detail_campaigns_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailCampaignsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailCampaignsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProductDetailCampaignsListBinding)inflateInternal(inflater, R.layout.activity_product_detail_campaigns_list, null, false, component);
  }
}
