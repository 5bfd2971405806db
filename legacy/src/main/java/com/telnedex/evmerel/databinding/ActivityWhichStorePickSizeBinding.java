/*
 * Declares the base binding for the activity_which_store_pick_size layout: twelve public final
 * view references set once in the constructor, plus a protected view-model slot. Generated
 * subclasses build it. Callers reach them through the static inflate and bind methods, which route
 * to ViewDataBinding helpers keyed to that layout id and return the matching subclass.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeViewModel;

@SuppressWarnings("UnsafeResultOfCallIgnored")
public abstract class ActivityWhichStorePickSizeBinding extends ViewDataBinding {

    /**
     * Holds whatever the subclass setter stores; it stays null until a model is set and is exposed
     * by the getter.
     */
    @Bindable
    protected WhichStorePickSizeViewModel mViewModelWhichStorePickSize;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton appCompatButtonWhichStoreContinue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextViewWhichStoreListTitle;
    /**
     * A ConstraintLayout Group applies its visibility to all of its referenced views, so changing
     * it here overrides their own settings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupWhichStorePickSize;
    @NonNull
    public final android.widget.ImageView imageViewWhichStorePickSizeClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewWhichStorePickSize;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutWhichStorePickSizeToolbarBackground;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWhichColor;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarWhichStorePickSize;
    @NonNull
    public final android.widget.TextView tvTitleWhichColor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitleWhichSize;
    @NonNull
    public final android.view.View viewDividerColorAndSize;
    @NonNull
    public final android.view.View viewTop;

    /**
     * Parameters follow field-name order and mirror the field list one to one. A subclass must
     * keep this order, because pairs such as the two RecyclerViews or the two plain Views share a
     * type and a swap would still compile.
     */
    protected ActivityWhichStorePickSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton appCompatButtonWhichStoreContinue
        , androidx.appcompat.widget.AppCompatTextView appCompatTextViewWhichStoreListTitle
        , androidx.constraintlayout.widget.Group groupWhichStorePickSize
        , android.widget.ImageView imageViewWhichStorePickSizeClose
        , androidx.recyclerview.widget.RecyclerView recyclerViewWhichStorePickSize
        , android.widget.RelativeLayout relativeLayoutWhichStorePickSizeToolbarBackground
        , androidx.recyclerview.widget.RecyclerView rvWhichColor
        , androidx.appcompat.widget.Toolbar toolbarWhichStorePickSize
        , android.widget.TextView tvTitleWhichColor
        , androidx.appcompat.widget.AppCompatTextView tvTitleWhichSize
        , android.view.View viewDividerColorAndSize
        , android.view.View viewTop
    ) {
        // Passes the observed-field count through to the base class; each subclass chooses it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatButtonWhichStoreContinue = appCompatButtonWhichStoreContinue;
        this.appCompatTextViewWhichStoreListTitle = appCompatTextViewWhichStoreListTitle;
        this.groupWhichStorePickSize = groupWhichStorePickSize;
        this.imageViewWhichStorePickSizeClose = imageViewWhichStorePickSizeClose;
        this.recyclerViewWhichStorePickSize = recyclerViewWhichStorePickSize;
        this.relativeLayoutWhichStorePickSizeToolbarBackground = relativeLayoutWhichStorePickSizeToolbarBackground;
        this.rvWhichColor = rvWhichColor;
        this.toolbarWhichStorePickSize = toolbarWhichStorePickSize;
        this.tvTitleWhichColor = tvTitleWhichColor;
        this.tvTitleWhichSize = tvTitleWhichSize;
        this.viewDividerColorAndSize = viewDividerColorAndSize;
        this.viewTop = viewTop;
    }

    /**
     * Abstract so the generated subclass decides what setting the model triggers.
     */
    public abstract void setViewModelWhichStorePickSize(@Nullable WhichStorePickSizeViewModel ViewModelWhichStorePickSize);
    @Nullable
    public WhichStorePickSizeViewModel getViewModelWhichStorePickSize() {
        return mViewModelWhichStorePickSize;
    }
    /**
     * Resolves the default component from DataBindingUtil, then reaches the four-argument form.
     */
    @NonNull
    public static ActivityWhichStorePickSizeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWhichStorePickSizeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and attachToRoot false, so the root comes back detached.
     */
    @NonNull
    @Deprecated
    public static ActivityWhichStorePickSizeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWhichStorePickSizeBinding>inflateInternal(inflater, R.layout.activity_which_store_pick_size, null, false, component);
    }
    /**
     * Every other inflate overload ends here; inflateInternal inflates the layout and wraps it in
     * its binding.
     */
    @NonNull
    @Deprecated
    public static ActivityWhichStorePickSizeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWhichStorePickSizeBinding>inflateInternal(inflater, R.layout.activity_which_store_pick_size, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityWhichStorePickSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWhichStorePickSizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed to ViewDataBinding.bind picks the binding class, so the cast
        // matches only when the view really came from this layout.
        return (ActivityWhichStorePickSizeBinding)bind(component, view, R.layout.activity_which_store_pick_size);
    }
}
