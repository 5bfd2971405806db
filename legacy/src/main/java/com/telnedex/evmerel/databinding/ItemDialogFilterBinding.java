/*
 * Declares the views and the bindable Filter item of the item_dialog_filter layout, and offers
 * static factories that inflate that layout or bind an existing view of it. The plain inflate and
 * bind overloads pass the default component to the deprecated overloads that take a component.
 * Those hand the layout resource to the base class and cast the result to this type. A subclass
 * supplies setItem and the binding work.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class ItemDialogFilterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSortItem;
    @NonNull
    public final android.widget.LinearLayout layoutTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectedAttributes;
    @NonNull
    public final com.telnedex.evmerel.common.view.AppTextView tvSortItem;
    @NonNull
    public final android.view.View view9;
    @Bindable
    protected com.telnedex.evmerel.model.Filter mItem;

    protected ItemDialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivSortItem
        , android.widget.LinearLayout layoutTitle
        , androidx.appcompat.widget.AppCompatTextView tvSelectedAttributes
        , com.telnedex.evmerel.common.view.AppTextView tvSortItem
        , android.view.View view9
    ) {
        // _localFieldCount tells the base class how many observable fields to track. The view
        // references are then kept for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSortItem = ivSortItem;
        this.layoutTitle = layoutTitle;
        this.tvSelectedAttributes = tvSelectedAttributes;
        this.tvSortItem = tvSortItem;
        this.view9 = view9;
    }
    public abstract void setItem(@Nullable com.telnedex.evmerel.model.Filter Item);
    @Nullable
    public com.telnedex.evmerel.model.Filter getItem() {
        return mItem;
    }
    @NonNull
    public static ItemDialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDialogFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_filter, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemDialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal builds its binding from
        // R.layout.item_dialog_filter, whose binding class is this type.
        return (ItemDialogFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_filter, root, attachToRoot, component);
    }
    public static ItemDialogFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated. It must come from item_dialog_filter for the
        // cast to this type to hold.
        return (ItemDialogFilterBinding)bind(component, view, R.layout.item_dialog_filter);
    }
}
