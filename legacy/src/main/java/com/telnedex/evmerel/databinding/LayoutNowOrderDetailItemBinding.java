/*
 * Declares the abstract binding for one ordered-product row. It keeps the row's views as public
 * final fields and the bound UIOrderProductItem in mProductItem. Its static inflate and bind
 * factories all target the layout_now_order_detail_item resource.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem;

/**
 * Subclasses supply setProductItem and the binding logic. This class only fixes which views are
 * handed to the constructor and exposed.
 */
public abstract class LayoutNowOrderDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView43;
    @NonNull
    public final TextView tvProductEva;
    @NonNull
    public final TextView tvStrikePrice;
    @Bindable
    protected UIOrderProductItem mProductItem;

    /**
     * Views arrive already looked up, in this parameter order. _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected LayoutNowOrderDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView9, LinearLayout linearLayout6, TextView textView23, TextView textView24,
        TextView textView25, TextView textView26, TextView textView28, TextView textView43, TextView tvProductEva,
        TextView tvStrikePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView9 = imageView9;
        this.linearLayout6 = linearLayout6;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView28 = textView28;
        this.textView43 = textView43;
        this.tvProductEva = tvProductEva;
        this.tvStrikePrice = tvStrikePrice;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setProductItem(@Nullable UIOrderProductItem productItem);

    @Nullable
    public UIOrderProductItem getProductItem() {
      return mProductItem;
    }

    @NonNull
    public static LayoutNowOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component. The overloads differ only in whether a parent
      // and an attach flag are given.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNowOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
      // inflateInternal inflates the item layout, adding it to root when attachToRoot is true, and
      // returns its binding typed as this class.
      return ViewDataBinding.<LayoutNowOrderDetailItemBinding>inflateInternal(inflater, R.layout.layout_now_order_detail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutNowOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutNowOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // Inflates with no parent and no attachment, so the caller must add the root view itself.
      return ViewDataBinding.<LayoutNowOrderDetailItemBinding>inflateInternal(inflater, R.layout.layout_now_order_detail_item, null, false, bindingComponent);
    }

    public static LayoutNowOrderDetailItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNowOrderDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // Binds an already inflated view of layout_now_order_detail_item, using the given component.
      return (LayoutNowOrderDetailItemBinding)bind(bindingComponent, view, R.layout.layout_now_order_detail_item);
    }
}
