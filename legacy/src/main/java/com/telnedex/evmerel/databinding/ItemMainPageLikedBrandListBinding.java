/*
 * Declares the views of the main-page most-liked-brands section: a title text view, its
 * LinearLayout container and a RecyclerView, plus a bindable Banner item. Static factories inflate
 * or bind the item_main_page_liked_brand_list layout, falling back to DataBindingUtil's default
 * component when none is given. The subclass supplies the view references and implements setItem.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.model.Banner;
import com.telnedex.evmerel.utils.ui.ApTextView;

public abstract class ItemMainPageLikedBrandListBinding extends ViewDataBinding {
    @NonNull
    public final ApTextView atvMostLikedBrands;
    /**
     * In the concrete subclass this container is also the binding's root view.
     */
    @NonNull
    public final LinearLayout llMostLikedBrands;
    @NonNull
    public final RecyclerView rvMostLikedBrands;
    /**
     * Stored by the subclass's setItem and returned by getItem; null until set.
     */
    @Bindable
    protected Banner mItem;

    /**
     * Receives the views the subclass has already located in the inflated layout, in this
     * parameter order.
     */
    protected ItemMainPageLikedBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ApTextView atvMostLikedBrands, LinearLayout llMostLikedBrands, RecyclerView rvMostLikedBrands) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atvMostLikedBrands = atvMostLikedBrands;
        this.llMostLikedBrands = llMostLikedBrands;
        this.rvMostLikedBrands = rvMostLikedBrands;
    }

    /**
     * Implemented by the subclass, which decides whether the item triggers a rebind.
     */
    public abstract void setItem(@Nullable Banner item);

    @Nullable
    public Banner getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMainPageLikedBrandListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainPageLikedBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving attachment to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMainPageLikedBrandListBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainPageLikedBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainPageLikedBrandListBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.item_main_page_liked_brand_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMainPageLikedBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMainPageLikedBrandListBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.item_main_page_liked_brand_list, null, false, component);
    }

    @Deprecated
    public static ItemMainPageLikedBrandListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from the item_main_page_liked_brand_list layout.
        return (ItemMainPageLikedBrandListBinding)bind(component, view, com.telnedex.evmerel.R.layout.item_main_page_liked_brand_list);
    }
}
