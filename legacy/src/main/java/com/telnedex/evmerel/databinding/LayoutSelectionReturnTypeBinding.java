/*
 * Declares typed references to the 23 views of the return-type selection layout, two bindable
 * variables and static factories that inflate or bind that layout. The variables are an
 * OrderReturnSelectionViewModel and a nullable Boolean, mIsFocusReturnWithStore. Their setters are
 * abstract and implemented by the subclass, while the getters here only return the stored field.
 * Several constructor parameters share a type, so the subclass must pass its mapped views in
 * exactly this order; a swap would still compile. The short factory overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take it as
 * Object.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.order.returnorder.OrderReturnSelectionViewModel;
import com.telnedex.evmerel.ui.utils.CustomEvmerelRadioButton;
import com.telnedex.evmerel.utils.ui.AppTextInputLayout;

public abstract class LayoutSelectionReturnTypeBinding extends ViewDataBinding {
    @NonNull
    public final CustomEvmerelRadioButton cbReturnTypeCargo;
    @NonNull
    public final CustomEvmerelRadioButton cbReturnTypeStore;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerDesc;
    @NonNull
    public final View dividerStore;
    @NonNull
    public final EditText etSearchStore;
    @NonNull
    public final ImageView ivReturnCargoInfoIcon;
    @NonNull
    public final ImageView ivReturnTypeClose;
    @NonNull
    public final ImageView ivinfo;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final RelativeLayout rlReturnTypeCargoInfo;
    @NonNull
    public final RecyclerView rvReturnItemImg;
    @NonNull
    public final RecyclerView rvStoreList;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView tvCreateReturnRequest;
    @NonNull
    public final TextView tvReturnCargoInfo;
    @NonNull
    public final TextView tvReturnWithCargoDesc;
    @NonNull
    public final TextView tvReturnWithStoreDesc;
    @NonNull
    public final AppTextInputLayout tvSearchStore;
    @NonNull
    public final TextView tvTitleReturnWithCargo;
    @NonNull
    public final TextView tvTitleReturnWithStore;
    @NonNull
    public final AppCompatTextView tvTitleWhichAddress;

    @Bindable
    protected OrderReturnSelectionViewModel mViewModel;

    /**
     * A boxed Boolean, so null is a value distinct from false; code reading it, including layout
     * expressions, has to allow for null.
     */
    @Bindable
    protected Boolean mIsFocusReturnWithStore;

    /**
     * Assigns each final field once from the matching argument. Only _bindingComponent, _root and
     * _localFieldCount go to ViewDataBinding; the views are kept here for direct access by
     * callers.
     */
    protected LayoutSelectionReturnTypeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomEvmerelRadioButton cbReturnTypeCargo,
            CustomEvmerelRadioButton cbReturnTypeStore, View dividerBottom, View dividerDesc,
            View dividerStore, EditText etSearchStore, ImageView ivReturnCargoInfoIcon,
            ImageView ivReturnTypeClose, ImageView ivinfo, RelativeLayout relativeLayout2,
            RelativeLayout rlReturnTypeCargoInfo, RecyclerView rvReturnItemImg,
            RecyclerView rvStoreList, TextView textView29, TextView textView33,
            TextView tvCreateReturnRequest, TextView tvReturnCargoInfo, TextView tvReturnWithCargoDesc,
            TextView tvReturnWithStoreDesc, AppTextInputLayout tvSearchStore, TextView tvTitleReturnWithCargo,
            TextView tvTitleReturnWithStore, AppCompatTextView tvTitleWhichAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbReturnTypeCargo = cbReturnTypeCargo;
        this.cbReturnTypeStore = cbReturnTypeStore;
        this.dividerBottom = dividerBottom;
        this.dividerDesc = dividerDesc;
        this.dividerStore = dividerStore;
        this.etSearchStore = etSearchStore;
        this.ivReturnCargoInfoIcon = ivReturnCargoInfoIcon;
        this.ivReturnTypeClose = ivReturnTypeClose;
        this.ivinfo = ivinfo;
        this.relativeLayout2 = relativeLayout2;
        this.rlReturnTypeCargoInfo = rlReturnTypeCargoInfo;
        this.rvReturnItemImg = rvReturnItemImg;
        this.rvStoreList = rvStoreList;
        this.textView29 = textView29;
        this.textView33 = textView33;
        this.tvCreateReturnRequest = tvCreateReturnRequest;
        this.tvReturnCargoInfo = tvReturnCargoInfo;
        this.tvReturnWithCargoDesc = tvReturnWithCargoDesc;
        this.tvReturnWithStoreDesc = tvReturnWithStoreDesc;
        this.tvSearchStore = tvSearchStore;
        this.tvTitleReturnWithCargo = tvTitleReturnWithCargo;
        this.tvTitleReturnWithStore = tvTitleReturnWithStore;
        this.tvTitleWhichAddress = tvTitleWhichAddress;
    }

    /**
     * Implementations store the value in mViewModel; the getter below returns whatever was last
     * stored there.
     */
    public abstract void setViewModel(@Nullable OrderReturnSelectionViewModel viewModel);

    @Nullable
    public OrderReturnSelectionViewModel getViewModel() {
        // Returns null until a view model has been set, or after null was set.
        return mViewModel;
    }

    /**
     * Implementations store the value in mIsFocusReturnWithStore, which getIsFocusReturnWithStore
     * then returns.
     */
    public abstract void setIsFocusReturnWithStore(@Nullable Boolean isFocusReturnWithStore);

    @Nullable
    public Boolean getIsFocusReturnWithStore() {
        // May return null either when nothing was set or when null was set explicitly; the two
        // cases cannot be told apart here.
        return mIsFocusReturnWithStore;
    }

    @NonNull
    public static LayoutSelectionReturnTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When root is given it supplies layout
        // parameters, and attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSelectionReturnTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSelectionReturnTypeBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use the other inflate method that receives a DataBindingComponent instead.
     */
    @Deprecated
    @NonNull
    public static LayoutSelectionReturnTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id R.layout.layout_selection_return_type decides which binding is produced;
        // the cast narrows the result to this type.
        return (LayoutSelectionReturnTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_selection_return_type, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use the other inflate method that receives a DataBindingComponent instead.
     */
    @Deprecated
    @NonNull
    public static LayoutSelectionReturnTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (LayoutSelectionReturnTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_selection_return_type, null, false, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @deprecated Use the other bind method that receives a DataBindingComponent instead.
     */
    @Deprecated
    public static LayoutSelectionReturnTypeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from layout_selection_return_type.
        return (LayoutSelectionReturnTypeBinding)bind(component, view, R.layout.layout_selection_return_type);
    }
}
