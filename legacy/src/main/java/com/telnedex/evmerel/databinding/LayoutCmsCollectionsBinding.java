/*
 * Typed view holder for the CMS collections layout. It exposes the root ConstraintLayout, two
 * images, a media container, a product RecyclerView and three texts, plus a bindable
 * CmsWidgetModel slot. Instances come from the static inflate or bind methods using
 * R.layout.layout_cms_collections. The subclass provides the views and decides what setting
 * cmsData does.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.CmsWidgetModel;

public abstract class LayoutCmsCollectionsBinding extends ViewDataBinding {

    /**
     * The implementing subclass fills clRoot from slot 0 of its bindings array, the root of the
     * mapped layout.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView ivVideoCoverImg;
    @NonNull
    public final RelativeLayout rlImgAndVideo;
    @NonNull
    public final RecyclerView rvCollectionProduct;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final TextView textView45;
    @NonNull
    public final TextView tvAll;

    /**
     * Holds the last CmsWidgetModel passed to setCmsData, or null before the first call.
     */
    @Bindable
    protected CmsWidgetModel mCmsData;

    /**
     * The subclass passes views in this exact order, and each is stored in the final field of the
     * same name.
     */
    protected LayoutCmsCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot,
        ImageView imageView12,
        ImageView ivVideoCoverImg,
        RelativeLayout rlImgAndVideo,
        RecyclerView rvCollectionProduct,
        TextView textView44,
        TextView textView45,
        TextView tvAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.imageView12 = imageView12;
        this.ivVideoCoverImg = ivVideoCoverImg;
        this.rlImgAndVideo = rlImgAndVideo;
        this.rvCollectionProduct = rvCollectionProduct;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.tvAll = tvAll;
    }

    /**
     * Null is allowed; in the shown subclass it leads to a pass where every value read from the
     * model stays null.
     */
    public abstract void setCmsData(@Nullable CmsWidgetModel cmsData);

    @Nullable
    public CmsWidgetModel getCmsData() {
        return mCmsData;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static LayoutCmsCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static LayoutCmsCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from layout_cms_collections.
     */
    public static LayoutCmsCollectionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCmsCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point for inflating: inflateInternal inflates the resource id and returns its
        // binding cast to this type.
        return ViewDataBinding.<LayoutCmsCollectionsBinding>inflateInternal(inflater, R.layout.layout_cms_collections, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutCmsCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach.
        return ViewDataBinding.<LayoutCmsCollectionsBinding>inflateInternal(inflater, R.layout.layout_cms_collections, null, false, component);
    }

    @Deprecated
    public static LayoutCmsCollectionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from this layout.
        return (LayoutCmsCollectionsBinding)bind(component, view, R.layout.layout_cms_collections);
    }
}
