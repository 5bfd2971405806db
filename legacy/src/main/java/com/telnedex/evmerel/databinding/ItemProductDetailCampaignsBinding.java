/*
 * Exposes the two text views of the item_product_detail_campaigns layout, a title and a content
 * line, and the static factories that inflate the layout or bind an inflated view. Each factory
 * without a component argument forwards to a deprecated overload with the default component. That
 * overload calls inflateInternal or bind with the layout resource. Both view fields are final, so
 * they keep the values passed to the protected constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnedex.evmerel.R;

/**
 * Base binding for item_product_detail_campaigns. Holds the views that callers use.
 */
public abstract class ItemProductDetailCampaignsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCompatTextViewProductDetailCampaignItemContent;

  @NonNull
  public final TextView appCompatTextViewProductDetailCampaignItemTitle;

  /**
   * Argument order is content then title. The subclass passes slot 1 as content and slot 2 as
   * title, so reordering either side swaps the two views.
   */
  protected ItemProductDetailCampaignsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appCompatTextViewProductDetailCampaignItemContent, TextView appCompatTextViewProductDetailCampaignItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextViewProductDetailCampaignItemContent = appCompatTextViewProductDetailCampaignItemContent;
    this.appCompatTextViewProductDetailCampaignItemTitle = appCompatTextViewProductDetailCampaignItemTitle;
  }

  @NonNull
  public static ItemProductDetailCampaignsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params, and the view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailCampaignsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailCampaignsBinding>inflateInternal(inflater, R.layout.item_product_detail_campaigns, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailCampaignsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ItemProductDetailCampaignsBinding>inflateInternal(inflater, R.layout.item_product_detail_campaigns, null, false, component);
  }

  public static ItemProductDetailCampaignsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailCampaignsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductDetailCampaignsBinding)bind(component, view, R.layout.item_product_detail_campaigns);
  }
}
