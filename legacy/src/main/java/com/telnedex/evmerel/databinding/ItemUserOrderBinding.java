/*
 * Declares handles for the seven views of the user-order row and one bindable UserOrder. It also
 * provides static entry points that inflate item_user_order or attach to a view already inflated
 * from it. Overloads without a component fill in DataBindingUtil's default component and forward
 * to the deprecated forms, which leave it to ViewDataBinding to build the concrete binding. The
 * model is stored only through the abstract setModel, and getModel returns whatever was last
 * stored.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.UserOrder;

public abstract class ItemUserOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLastOrder;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTotal;

  /**
   * getModel returns null until setModel is called.
   */
  @Bindable
  protected UserOrder mModel;

  /**
   * The constructor only keeps the references it is given; the parameter order is how a subclass
   * maps its bound views, so passing them in a different order puts a view under the wrong field.
   */
  protected ItemUserOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLastOrder, ImageView ivOrder, AppCompatTextView tvItemCount, TextView tvOrderDate,
      TextView tvOrderNo, TextView tvOrderState, TextView tvOrderTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLastOrder = cvLastOrder;
    this.ivOrder = ivOrder;
    this.tvItemCount = tvItemCount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvOrderTotal = tvOrderTotal;
  }

  public abstract void setModel(@Nullable UserOrder model);

  @Nullable
  public UserOrder getModel() {
    return mModel;
  }

  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent with attachToRoot false, so no parent layout params are applied
    // and the caller must add the view itself.
    return ViewDataBinding.<ItemUserOrderBinding>inflateInternal(inflater, R.layout.item_user_order, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserOrderBinding>inflateInternal(inflater, R.layout.item_user_order, root, attachToRoot, component);
  }

  public static ItemUserOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserOrderBinding)bind(component, view, R.layout.item_user_order);
  }
}
