/*
 * Declares the image view and the image-url variable for the return product image layout, and
 * offers static factories that inflate that layout or bind an existing view. The no-component
 * inflate and bind overloads pass DataBindingUtil's default component to their deprecated
 * counterparts. Those call ViewDataBinding's inflateInternal or bind with
 * layout_return_product_img and cast the result. A subclass supplies setImgUrl and the rebinding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutReturnProductImgBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageView7;
    // variables
    @Bindable
    protected String mImgUrl;

    /**
     * The view arrives already located by the subclass; _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected LayoutReturnProductImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView7 = imageView7;
    }
    public abstract void setImgUrl(@Nullable String ImgUrl);

    @Nullable
    public String getImgUrl() {
        // Returns the last value given to setImgUrl, or null before any.
        return mImgUrl;
    }

    @NonNull
    public static LayoutReturnProductImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReturnProductImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutReturnProductImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return (LayoutReturnProductImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_return_product_img, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutReturnProductImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return (LayoutReturnProductImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_return_product_img, root, attachToRoot, bindingComponent);
    }
    public static LayoutReturnProductImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutReturnProductImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_return_product_img, the id the base
        // bind uses to pick the binding class.
        return (LayoutReturnProductImgBinding)bind(bindingComponent, view, R.layout.layout_return_product_img);
    }
}
