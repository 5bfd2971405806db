/*
 * Inflates or binds the campaign products widget layout and exposes its product RecyclerView plus
 * one nullable CmsWidgetModel variable. Each static inflate and bind helper ends in
 * inflateInternal or the base bind with this layout's id. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. The subclass fills the view field
 * through the constructor and supplies setCmsData, and getCmsData reads back whatever that setter
 * stored.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.CmsWidgetModel;

/**
 * Base binding for layout_campaign_products_widget. Holds the views that callers use and its variables.
 */
public abstract class LayoutCampaignProductsWidgetBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so it is the same RecyclerView instance for the binding's
   * whole life.
   */
  @NonNull
  public final RecyclerView rvCampaignProduct;

  /**
   * Written only by the subclass's setCmsData; getCmsData returns null until a value is set.
   */
  @Bindable
  protected CmsWidgetModel mCmsData;

  protected LayoutCampaignProductsWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCampaignProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCampaignProduct = rvCampaignProduct;
  }

  public abstract void setCmsData(@Nullable CmsWidgetModel cmsData);

  @Nullable
  public CmsWidgetModel getCmsData() {
    return mCmsData;
  }

  @NonNull
  public static LayoutCampaignProductsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, the inflated view gets no parent layout params and attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCampaignProductsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCampaignProductsWidgetBinding>inflateInternal(inflater, R.layout.layout_campaign_products_widget, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCampaignProductsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCampaignProductsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCampaignProductsWidgetBinding>inflateInternal(inflater, R.layout.layout_campaign_products_widget, null, false, component);
  }

  public static LayoutCampaignProductsWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCampaignProductsWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCampaignProductsWidgetBinding)bind(component, view, R.layout.layout_campaign_products_widget);
  }
}
