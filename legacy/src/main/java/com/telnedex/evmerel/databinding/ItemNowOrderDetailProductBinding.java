/*
 * Gives typed access to the seven text views and one image view of the
 * item_now_order_detail_product layout. It keeps the OrderItem shown in them in mProduct, which
 * getProduct returns and which setProduct, left abstract, must set. The static inflate and bind
 * methods create an instance through the ViewDataBinding helpers, using the default binding
 * component unless one is passed.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.OrderItem;

public abstract class ItemNowOrderDetailProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView colorTxt;

  @NonNull
  public final AppCompatTextView isAlternative;

  @NonNull
  public final AppCompatTextView orderStatusTxt;

  @NonNull
  public final AppCompatTextView priceTxt;

  @NonNull
  public final AppCompatTextView priceTxtStrikeThrough;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final AppCompatTextView productNameTxt;

  @NonNull
  public final AppCompatTextView sizeTxt;

  @Bindable
  protected OrderItem mProduct;

  /**
   * The eight view parameters arrive in a fixed order. Seven share the AppCompatTextView type, so
   * a swapped argument compiles but fills the wrong field.
   */
  protected ItemNowOrderDetailProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView colorTxt, AppCompatTextView isAlternative,
      AppCompatTextView orderStatusTxt, AppCompatTextView priceTxt,
      AppCompatTextView priceTxtStrikeThrough, ImageView productImg,
      AppCompatTextView productNameTxt, AppCompatTextView sizeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorTxt = colorTxt;
    this.isAlternative = isAlternative;
    this.orderStatusTxt = orderStatusTxt;
    this.priceTxt = priceTxt;
    this.priceTxtStrikeThrough = priceTxtStrikeThrough;
    this.productImg = productImg;
    this.productNameTxt = productNameTxt;
    this.sizeTxt = sizeTxt;
  }

  public abstract void setProduct(@Nullable OrderItem product);

  @Nullable
  public OrderItem getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemNowOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; when it is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNowOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNowOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNowOrderDetailProductBinding>inflateInternal(inflater, R.layout.item_now_order_detail_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNowOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attachToRoot gives a view with no parent.
    return ViewDataBinding.<ItemNowOrderDetailProductBinding>inflateInternal(inflater, R.layout.item_now_order_detail_product, null, false, component);
  }

  public static ItemNowOrderDetailProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNowOrderDetailProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding stored on the view for this layout id and casts it to this type.
    return (ItemNowOrderDetailProductBinding)bind(component, view, R.layout.item_now_order_detail_product);
  }
}
