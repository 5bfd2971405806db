/*
 * Declares the typed view handles and the view-model slot for the dialog_filter_now layout, and
 * provides static inflate and bind helpers that return them. The helpers without a component fetch
 * DataBindingUtil's default component and delegate to the forms that take one. Those pass
 * R.layout.dialog_filter_now to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Because
 * the class is abstract, the returned object is a subclass such as DialogFilterNowBindingImpl.
 * That subclass supplies every view through the constructor here and implements setViewModel for a
 * NowProductListViewModel.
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
import com.telnedex.evmerel.now.ui.products.NowProductListViewModel;

public abstract class DialogFilterNowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnApplyAttribute;
    /**
     * Both divider handles are plain View, so the type system cannot tell them apart; only the
     * constructor argument order decides which view lands in which field.
     */
    @NonNull
    public final View dividerTitle;
    @NonNull
    public final View dividerTopLine;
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
    public final AppCompatTextView tvApplyFilter;
    @NonNull
    public final TextView tvAttributeTitle;
    @NonNull
    public final TextView tvClearAttribute;
    @NonNull
    public final AppCompatTextView tvClearFilter;
    @NonNull
    public final AppCompatTextView tvFilterTitle;
    /**
     * Set only through the subclass's setViewModel. It is null until then, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected NowProductListViewModel mViewModel;

    /**
     * Argument order must match the subclass's casts exactly. Several parameters share a type (two
     * Views, four RelativeLayouts, four AppCompatTextViews), so a swapped pair would compile and
     * bind the wrong views. _localFieldCount tells the parent how many observable fields to track.
     */
    protected DialogFilterNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnApplyAttribute, View dividerTitle, View dividerTopLine, EditText etAttributeSearch,
            ImageView ivBack, AppCompatImageView ivClose, RelativeLayout layoutApply,
            RelativeLayout layoutAttributeTitle, RelativeLayout layoutFilterTitle,
            LinearLayout layoutSearchAttribute, RelativeLayout layoutTitle, RecyclerView rvFilter,
            AppCompatTextView tvApplyFilter, TextView tvAttributeTitle, TextView tvClearAttribute,
            AppCompatTextView tvClearFilter, AppCompatTextView tvFilterTitle) {
        // The parent constructor runs first. The field assignments that follow only fill finals,
        // so their relative order has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyAttribute = btnApplyAttribute;
        this.dividerTitle = dividerTitle;
        this.dividerTopLine = dividerTopLine;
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
    }

    /**
     * Left abstract so the subclass controls how the view model is kept and whether a rebind is
     * requested.
     */
    public abstract void setViewModel(@Nullable NowProductListViewModel viewModel);

    @Nullable
    public NowProductListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogFilterNowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. As with LayoutInflater, a null root makes attachToRoot
        // irrelevant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFilterNowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFilterNowBinding bind(@NonNull View view) {
        // Expects the root of a view already inflated from dialog_filter_now, so its child views
        // can be located.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFilterNowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. The type argument relies on the layout id resolving to a
        // DialogFilterNowBinding subclass.
        return ViewDataBinding.<DialogFilterNowBinding>inflateInternal(inflater, R.layout.dialog_filter_now, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogFilterNowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogFilterNowBinding>inflateInternal(inflater, R.layout.dialog_filter_now, null, false, component);
    }

    @Deprecated
    public static DialogFilterNowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view from dialog_filter_now, since the parent bind picks
        // the binding by layout id.
        return (DialogFilterNowBinding)bind(component, view, R.layout.dialog_filter_now);
    }
}
