/*
 * Holds typed references to the views of the checkout success layout and declares no bindable
 * variables, so callers set content directly on the public fields. The static inflate and bind
 * methods pass the fragment_now_checkout_success layout to the data binding library, which builds
 * the concrete subclass. The protected constructor only stores the views it is given.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class FragmentNowCheckoutSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionHome;

  @NonNull
  public final TextView actionOrderDetail;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final FrameLayout llProgress;

  @NonNull
  public final TextView orderNoTitle;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceEndPadded;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final Space spaceStartPadded;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final TextView textStatus1;

  @NonNull
  public final TextView textStatus2;

  @NonNull
  public final TextView textStatus3;

  @NonNull
  public final TextView textStatus4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddr1;

  @NonNull
  public final TextView tvAddr2;

  @NonNull
  public final TextView tvAddrTitle;

  @NonNull
  public final AppCompatTextView tvDeliveryInf;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleUrunlerim;

  /**
   * Stores each located view and forwards the local field count to the base class; it sets no text
   * or visibility, so the views keep whatever the layout declares until callers change them.
   */
  protected FragmentNowCheckoutSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionHome, TextView actionOrderDetail, ImageView imageView,
      ImageView ivPin, LinearLayout llOrderNo, LinearLayout llProductList, FrameLayout llProgress,
      TextView orderNoTitle, Space spaceEnd, Space spaceEndPadded, Space spaceStart,
      Space spaceStartPadded, TextView textOrderNo, TextView textStatus1, TextView textStatus2,
      TextView textStatus3, TextView textStatus4, TextView title, TextView tvAddr1, TextView tvAddr2,
      TextView tvAddrTitle, AppCompatTextView tvDeliveryInf, TextView tvTitleAddress,
      TextView tvTitleUrunlerim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionHome = actionHome;
    this.actionOrderDetail = actionOrderDetail;
    this.imageView = imageView;
    this.ivPin = ivPin;
    this.llOrderNo = llOrderNo;
    this.llProductList = llProductList;
    this.llProgress = llProgress;
    this.orderNoTitle = orderNoTitle;
    this.spaceEnd = spaceEnd;
    this.spaceEndPadded = spaceEndPadded;
    this.spaceStart = spaceStart;
    this.spaceStartPadded = spaceStartPadded;
    this.textOrderNo = textOrderNo;
    this.textStatus1 = textStatus1;
    this.textStatus2 = textStatus2;
    this.textStatus3 = textStatus3;
    this.textStatus4 = textStatus4;
    this.title = title;
    this.tvAddr1 = tvAddr1;
    this.tvAddr2 = tvAddr2;
    this.tvAddrTitle = tvAddrTitle;
    this.tvDeliveryInf = tvDeliveryInf;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleUrunlerim = tvTitleUrunlerim;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the result is added to root;
   * otherwise root, if given, only supplies layout parameters.
   */
  public static FragmentNowCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-chosen binding component.
   */
  @Deprecated
  public static FragmentNowCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowCheckoutSuccessBinding>inflateInternal(inflater, R.layout.fragment_now_checkout_success, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root layout parameters declared in the layout are ignored until the
   * view is added to a parent.
   */
  public static FragmentNowCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given component, a null parent and attachToRoot false.
   */
  @Deprecated
  public static FragmentNowCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNowCheckoutSuccessBinding>inflateInternal(inflater, R.layout.fragment_now_checkout_success, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy inflated from fragment_now_checkout_success instead of
   * creating new views; the view is expected to be that layout's root.
   */
  public static FragmentNowCheckoutSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowCheckoutSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library returns for the success layout to this type.
    return (FragmentNowCheckoutSuccessBinding)bind(component, view, R.layout.fragment_now_checkout_success);
  }
}
