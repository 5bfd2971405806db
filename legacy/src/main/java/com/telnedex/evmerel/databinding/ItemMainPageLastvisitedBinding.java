/*
 * Declares the views of the main-page last-visited section: a title text view, its LinearLayout
 * container and a RecyclerView, along with a bindable Banner item. Static factories inflate or
 * bind the item_main_page_lastvisited layout, using DataBindingUtil's default component unless a
 * component is passed in. The subclass supplies the views and implements the setter.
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

public abstract class ItemMainPageLastvisitedBinding extends ViewDataBinding {
    @NonNull
    public final ApTextView atvLastVisited;
    /**
     * In the concrete subclass this is the same view as the binding's root.
     */
    @NonNull
    public final LinearLayout llLastVisited;
    @NonNull
    public final RecyclerView rvLastViewed;
    /**
     * Set through the subclass's setItem and returned by getItem; may be null.
     */
    @Bindable
    protected Banner mItem;

    /**
     * The subclass passes the views already located in the inflated layout, in this parameter
     * order.
     */
    protected ItemMainPageLastvisitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ApTextView atvLastVisited, LinearLayout llLastVisited, RecyclerView rvLastViewed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atvLastVisited = atvLastVisited;
        this.llLastVisited = llLastVisited;
        this.rvLastViewed = rvLastViewed;
    }

    /**
     * Implemented by the subclass, which decides what storing the item triggers.
     */
    public abstract void setItem(@Nullable Banner item);

    @Nullable
    public Banner getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMainPageLastvisitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainPageLastvisitedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMainPageLastvisitedBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainPageLastvisitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainPageLastvisitedBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.item_main_page_lastvisited, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMainPageLastvisitedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMainPageLastvisitedBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.item_main_page_lastvisited, null, false, component);
    }

    @Deprecated
    public static ItemMainPageLastvisitedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to have been inflated from item_main_page_lastvisited.
        return (ItemMainPageLastvisitedBinding)bind(component, view, com.telnedex.evmerel.R.layout.item_main_page_lastvisited);
    }
}
