/*
 * Gives typed access to the item_seaside_delivery layout's LinearLayout and two text views, and
 * declares a bindable DeliveryTime variable called item. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the overloads that take a component. Those pass the
 * layout id to ViewDataBinding so it can create the concrete subclass. Callers supply data through
 * setItem, which is abstract so the subclass can record the change as well as store the value;
 * getItem only returns the stored field.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.response.deliveryTimeResponse.DeliveryTime;

@SuppressWarnings("unused")
public abstract class ItemSeasideDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvDeliveryTimeTitle;

  @NonNull
  public final TextView tvDeliveyTimeInfo;

  /**
   * Protected so the subclass's setter and executeBindings can use it directly; it stays null
   * until setItem is called.
   */
  @Bindable
  protected DeliveryTime mItem;

  protected ItemSeasideDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain, TextView tvDeliveryTimeTitle, TextView tvDeliveyTimeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
    this.tvDeliveyTimeInfo = tvDeliveyTimeInfo;
  }

  @Nullable
  public DeliveryTime getItem() {
    return mItem;
  }

  /**
   * Abstract because setting the item must also mark it dirty and request a rebind, which only the
   * subclass knows how to do.
   */
  public abstract void setItem(@Nullable DeliveryTime item);

  @NonNull
  public static ItemSeasideDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeasideDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeasideDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ViewDataBinding uses to choose and create the matching binding class.
    return ViewDataBinding.<ItemSeasideDeliveryBinding>inflateInternal(inflater, R.layout.item_seaside_delivery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSeasideDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemSeasideDeliveryBinding>inflateInternal(inflater, R.layout.item_seaside_delivery, null, false, component);
  }

  public static ItemSeasideDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeasideDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_seaside_delivery.
    return (ItemSeasideDeliveryBinding)bind(component, view, R.layout.item_seaside_delivery);
  }
}
