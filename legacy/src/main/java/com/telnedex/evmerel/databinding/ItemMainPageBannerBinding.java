/*
 * Declares the view fields and bindable variables for a main-page banner item, a card holding an
 * image. It also provides static factories that inflate or bind the item_main_page_banner layout.
 * A concrete subclass fills the fields and implements the two setters. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * do the actual inflating or binding.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.model.Banner;

public abstract class ItemMainPageBannerBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewBanner;
    @NonNull
    public final ImageView ivBanner;
    /**
     * Written by the subclass's setItem and read back by getItem.
     */
    @Bindable
    protected Banner mItem;
    /**
     * Held as a boxed Integer, so it stays null until a position is set.
     */
    @Bindable
    protected Integer mPos;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observables the subclass tracks.
     */
    protected ItemMainPageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewBanner,
            ImageView ivBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewBanner = cardViewBanner;
        this.ivBanner = ivBanner;
    }

    /**
     * Implemented by the subclass, which decides whether storing the value leads to a rebind.
     */
    public abstract void setItem(@Nullable Banner item);

    public abstract void setPos(@Nullable Integer pos);

    @Nullable
    public Banner getItem() {
        return mItem;
    }

    @Nullable
    public Integer getPos() {
        return mPos;
    }

    @NonNull
    public static ItemMainPageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainPageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ItemMainPageBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainPageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainPageBannerBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.item_main_page_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMainPageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMainPageBannerBinding>inflateInternal(inflater, com.telnedex.evmerel.R.layout.item_main_page_banner, null, false, component);
    }

    @Deprecated
    public static ItemMainPageBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the looked-up binding, so the view has to come from the item_main_page_banner
        // layout.
        return (ItemMainPageBannerBinding)bind(component, view, com.telnedex.evmerel.R.layout.item_main_page_banner);
    }
}
