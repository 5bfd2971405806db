/*
 * Typed view holder for the CMS pin layout: two ConstraintLayouts, an image and a show-all text,
 * plus a bindable CmsItemModel named data. The static inflate and bind methods all resolve to
 * R.layout.layout_cms_pin with a binding component. A subclass supplies the views and implements
 * setData.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.cms.CmsItemModel;

public abstract class LayoutCmsPinBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final ConstraintLayout clPinLayer;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatTextView tvShowAll;

    /**
     * Holds the last value given to setData, null until then; getData returns it as is.
     */
    @Bindable
    protected CmsItemModel mData;

    /**
     * Views arrive in this fixed order and are stored in the same-named final fields after the
     * base class is set up.
     */
    protected LayoutCmsPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clParent,
        ConstraintLayout clPinLayer,
        AppCompatImageView ivImage,
        AppCompatTextView tvShowAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.clPinLayer = clPinLayer;
        this.ivImage = ivImage;
        this.tvShowAll = tvShowAll;
    }

    /**
     * Left abstract; the implementing subclass decides how a new value, including null, reaches
     * the views.
     */
    public abstract void setData(@Nullable CmsItemModel data);

    @Nullable
    public CmsItemModel getData() {
        return mData;
    }

    /**
     * Uses the default component; attachToRoot chooses whether the inflated layout is added to
     * root.
     */
    @NonNull
    public static LayoutCmsPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static LayoutCmsPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from layout_cms_pin.
     */
    public static LayoutCmsPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCmsPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns its binding cast to this type.
        return ViewDataBinding.<LayoutCmsPinBinding>inflateInternal(inflater, R.layout.layout_cms_pin, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutCmsPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<LayoutCmsPinBinding>inflateInternal(inflater, R.layout.layout_cms_pin, null, false, component);
    }

    @Deprecated
    public static LayoutCmsPinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_cms_pin.
        return (LayoutCmsPinBinding)bind(component, view, R.layout.layout_cms_pin);
    }
}
