/*
 * Declares the view fields and the bindable liked-brand model for the
 * layout_item_brads_like_widget layout. Its static factories either inflate that layout or bind an
 * existing view of it through ViewDataBinding, using the default binding component unless one is
 * passed. A subclass supplies setLikedBrand, which stores the model that getLikedBrand returns and
 * schedules the views to be updated.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.UILikedBrands;

public abstract class LayoutItemBradsLikeWidgetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final TextView textView42;
    @Bindable
    protected UILikedBrands mLikedBrand;

    /**
     * The subclass passes the two views it located in the layout, in this order, along with its
     * count of observed local fields.
     */
    protected LayoutItemBradsLikeWidgetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView7, TextView textView42) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView7 = imageView7;
        this.textView42 = textView42;
    }

    public abstract void setLikedBrand(@Nullable UILikedBrands likedBrand);

    @Nullable
    public UILikedBrands getLikedBrand() {
        return mLikedBrand;
    }

    /**
     * Inflates the layout under root and attaches it only when attachToRoot is true; root may be
     * null.
     */
    @NonNull
    public static LayoutItemBradsLikeWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemBradsLikeWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemBradsLikeWidgetBinding>inflateInternal(inflater, R.layout.layout_item_brads_like_widget, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static LayoutItemBradsLikeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemBradsLikeWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutItemBradsLikeWidgetBinding>inflateInternal(inflater, R.layout.layout_item_brads_like_widget, null, false, component);
    }

    /**
     * Expects view to be the root of this layout, since the binding is made against that layout
     * id.
     */
    public static LayoutItemBradsLikeWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemBradsLikeWidgetBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutItemBradsLikeWidgetBinding)bind(component, view, R.layout.layout_item_brads_like_widget);
    }
}
