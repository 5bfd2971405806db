/*
 * Base binding for a return-order detail section. It keeps references to every id-bearing view of
 * the item_now_return_order_detail layout, from text rows and icons to divider views, two
 * guidelines and a RecyclerView, plus a bindable NowReturnPacket. inflate builds that layout and
 * bind wraps a tree that already exists. The overloads without a component add the default one and
 * forward to the deprecated forms, which call the library. Callers read the view fields directly
 * and hand the packet to setReturnPackage, which a subclass implements.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.now.ui.profile.orderDetail.model.NowReturnPacket;

public abstract class ItemNowReturnOrderDetailBinding extends ViewDataBinding {
  /**
   * Each view field here is final and assigned once in the constructor from the parameter of the
   * same name.
   */
  @NonNull
  public final LinearLayout activityEasyReturnConfirm;

  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView codesForYourReturn;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView continueOrder;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line7;

  @NonNull
  public final TextView packageInfo;

  @NonNull
  public final ImageView packageInfoIcon;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final RecyclerView productRV;

  @NonNull
  public final TextView returnCode;

  @NonNull
  public final LinearLayout returnCodeLL;

  @NonNull
  public final TextView returnCodeTitle;

  @NonNull
  public final TextView returnStatus;

  @NonNull
  public final TextView returnTitle;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView slotInfo;

  @NonNull
  public final TextView successInfo;

  @NonNull
  public final ImageView successInfoIcon;

  /**
   * Packet last given to setReturnPackage; getReturnPackage returns it, and it is null until set.
   */
  @Bindable
  protected NowReturnPacket mReturnPackage;

  /**
   * A subclass must pass all 26 views in exactly this order after the field count, since each
   * parameter is assigned by position to its field.
   */
  protected ItemNowReturnOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityEasyReturnConfirm, TextView addressInfo,
      ImageView clockIcon, TextView codesForYourReturn, TextView continueButton,
      TextView continueOrder, Guideline leftGuideline, View line, View line1, View line2, View line3,
      View line4, View line7, TextView packageInfo, ImageView packageInfoIcon, ImageView pinIcon,
      RecyclerView productRV, TextView returnCode, LinearLayout returnCodeLL,
      TextView returnCodeTitle, TextView returnStatus, TextView returnTitle,
      Guideline rightGuideline, TextView slotInfo, TextView successInfo,
      ImageView successInfoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEasyReturnConfirm = activityEasyReturnConfirm;
    this.addressInfo = addressInfo;
    this.clockIcon = clockIcon;
    this.codesForYourReturn = codesForYourReturn;
    this.continueButton = continueButton;
    this.continueOrder = continueOrder;
    this.leftGuideline = leftGuideline;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line7 = line7;
    this.packageInfo = packageInfo;
    this.packageInfoIcon = packageInfoIcon;
    this.pinIcon = pinIcon;
    this.productRV = productRV;
    this.returnCode = returnCode;
    this.returnCodeLL = returnCodeLL;
    this.returnCodeTitle = returnCodeTitle;
    this.returnStatus = returnStatus;
    this.returnTitle = returnTitle;
    this.rightGuideline = rightGuideline;
    this.slotInfo = slotInfo;
    this.successInfo = successInfo;
    this.successInfoIcon = successInfoIcon;
  }

  /**
   * Abstract, so what the packet does to the views depends wholly on the subclass.
   */
  public abstract void setReturnPackage(@Nullable NowReturnPacket returnPackage);

  @Nullable
  public NowReturnPacket getReturnPackage() {
    return mReturnPackage;
  }

  @NonNull
  public static ItemNowReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: an adapter calls inflate(inflater, parent, false); the default component is added,
    // and the view is created with parent-based layout params but not attached, leaving the
    // adapter to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNowReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNowReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNowReturnOrderDetailBinding>inflateInternal(inflater, R.layout.item_now_return_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNowReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached and without parent layout params.
    return ViewDataBinding.<ItemNowReturnOrderDetailBinding>inflateInternal(inflater, R.layout.item_now_return_order_detail, null, false, component);
  }

  public static ItemNowReturnOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowReturnOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (ItemNowReturnOrderDetailBinding)bind(component, view, R.layout.item_now_return_order_detail);
  }
}
