/*
 * Holds the five views of the return success product layout, an image view and four text views,
 * and offers static factories that inflate that layout or bind an existing view. It declares no
 * bindable variables and no setters, so the class only exposes the views through its final public
 * fields. The no-component overloads pass DataBindingUtil's default component to the deprecated
 * ones. Those call ViewDataBinding's inflateInternal or bind with
 * layout_return_success_product_item and cast the result.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutReturnSuccessProductItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final TextView rvSellerTitle;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView38;

    /**
     * Each view arrives already located by the subclass and is stored as given; _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected LayoutReturnSuccessProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView11, TextView rvSellerTitle, TextView textView34, TextView textView35,
        TextView textView38) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView11 = imageView11;
        this.rvSellerTitle = rvSellerTitle;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView38 = textView38;
    }

    @NonNull
    public static LayoutReturnSuccessProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReturnSuccessProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutReturnSuccessProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return (LayoutReturnSuccessProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_return_success_product_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutReturnSuccessProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return (LayoutReturnSuccessProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_return_success_product_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutReturnSuccessProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutReturnSuccessProductItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_return_success_product_item, the id
        // the base bind uses to pick the binding class.
        return (LayoutReturnSuccessProductItemBinding)bind(bindingComponent, view, R.layout.layout_return_success_product_item);
    }
}
