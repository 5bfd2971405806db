/*
 * Declares the typed view handles and the view-model slot for the dialog_filter layout, and gives
 * the static inflate and bind entry points that produce them. The inflate and bind forms without a
 * component fetch the default component from DataBindingUtil and fall through to the forms that
 * take one. Those pass R.layout.dialog_filter to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Because this class is abstract, the object returned is a subclass such as
 * DialogFilterBindingImpl. That subclass fills every final view field through the constructor here
 * and implements setViewModel.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.productList.ProductListViewModel;

public abstract class DialogFilterBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnApplyAttribute;
    @NonNull
    public final EditText etAttributeSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RelativeLayout layoutApply;
    @NonNull
    public final RelativeLayout layoutAttributeTitle;
    @NonNull
    public final RelativeLayout layoutFilterTitle;
    @NonNull
    public final LinearLayout layoutSearchAttribute;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final RecyclerView rvFilter;
    @NonNull
    public final TextView tvApplyFilter;
    @NonNull
    public final TextView tvAttributeTitle;
    @NonNull
    public final TextView tvClearAttribute;
    @NonNull
    public final AppCompatTextView tvClearFilter;
    @NonNull
    public final AppCompatTextView tvFilterTitle;
    @NonNull
    public final TextView tvSelectAll;
    /**
     * Holds whatever view model a subclass stores in setViewModel. It stays null until then, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected ProductListViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;

    @NonNull
    public final android.widget.LinearLayout layoutTvApply;

    @NonNull
    public final com.google.android.material.button.MaterialButton mbApply;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceFilterLayout;


    /**
     * Parameter order is a contract with the subclass, which passes each view cast from a fixed
     * binding slot. Reordering parameters of the same type, such as the several RelativeLayouts or
     * TextViews, would still compile but would silently swap views. _localFieldCount is the number
     * of observable fields the parent tracks.
     */
    protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnApplyAttribute,
            EditText etAttributeSearch, ImageView ivBack, AppCompatImageView ivClose, RelativeLayout layoutApply,
            RelativeLayout layoutAttributeTitle, RelativeLayout layoutFilterTitle, LinearLayout layoutSearchAttribute,
            RelativeLayout layoutTitle, RecyclerView rvFilter, TextView tvApplyFilter, TextView tvAttributeTitle,
            TextView tvClearAttribute, AppCompatTextView tvClearFilter, AppCompatTextView tvFilterTitle,
            TextView tvSelectAll, androidx.constraintlayout.widget.ConstraintLayout layoutMain, android.widget.LinearLayout layoutTvApply, com.google.android.material.button.MaterialButton mbApply, androidx.constraintlayout.widget.ConstraintLayout priceFilterLayout) {
        // The parent must be built first. The assignments after it only fill final fields, so
        // their order among themselves does not matter.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMain = layoutMain;
        this.layoutTvApply = layoutTvApply;
        this.mbApply = mbApply;
        this.priceFilterLayout = priceFilterLayout;
        this.btnApplyAttribute = btnApplyAttribute;
        this.etAttributeSearch = etAttributeSearch;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.layoutApply = layoutApply;
        this.layoutAttributeTitle = layoutAttributeTitle;
        this.layoutFilterTitle = layoutFilterTitle;
        this.layoutSearchAttribute = layoutSearchAttribute;
        this.layoutTitle = layoutTitle;
        this.rvFilter = rvFilter;
        this.tvApplyFilter = tvApplyFilter;
        this.tvAttributeTitle = tvAttributeTitle;
        this.tvClearAttribute = tvClearAttribute;
        this.tvClearFilter = tvClearFilter;
        this.tvFilterTitle = tvFilterTitle;
        this.tvSelectAll = tvSelectAll;
    }

    /**
     * Abstract, so the subclass decides how a new view model is stored and whether a rebind
     * follows.
     */
    public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

    @Nullable
    public ProductListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component. With a null root, LayoutInflater ignores
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout root is not attached and gets no layout params
        // derived from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFilterBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dialog_filter. The view should be that layout's root
        // so its child views can be found.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. The type argument relies on R.layout.dialog_filter
        // resolving to a DialogFilterBinding subclass.
        return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
    }

    @Deprecated
    public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view belongs to dialog_filter, because the parent bind
        // resolves the binding from the layout id.
        return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
    }
}
