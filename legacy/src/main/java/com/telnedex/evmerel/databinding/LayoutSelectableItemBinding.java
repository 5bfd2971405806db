/*
 * Declares typed view fields for the selectable-item layout, along with static factories that
 * inflate that layout or bind an existing view to it. Each short overload fills in
 * DataBindingUtil's default component and delegates to a deprecated overload that takes the
 * component as Object. That overload calls the ViewDataBinding inflate or bind entry point with
 * R.layout.layout_selectable_item. The subclass constructor must supply the five views in this
 * constructor's parameter order.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class LayoutSelectableItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final LinearLayoutCompat llRoot;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle2;

    /**
     * Stores each view once; the fields are final, so the same view objects stay bound for the
     * binding's life. _localFieldCount passes straight through to ViewDataBinding.
     */
    protected LayoutSelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCheck, LinearLayoutCompat llRoot, TextView tvChange, TextView tvTitle,
            TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.llRoot = llRoot;
        this.tvChange = tvChange;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    @NonNull
    public static LayoutSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies layout parameters, and attachToRoot decides whether the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSelectableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use the other inflate method that receives a DataBindingComponent instead.
     */
    @Deprecated
    @NonNull
    public static LayoutSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding is produced; the cast then narrows it to this type.
        return (LayoutSelectableItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_selectable_item, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use the other inflate method that receives a DataBindingComponent instead.
     */
    @Deprecated
    @NonNull
    public static LayoutSelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutSelectableItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_selectable_item, null, false, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use the other bind method that receives a DataBindingComponent instead.
     */
    @Deprecated
    public static LayoutSelectableItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one; the cast assumes the view came
        // from layout_selectable_item.
        return (LayoutSelectableItemBinding)bind(component, view, R.layout.layout_selectable_item);
    }
}
