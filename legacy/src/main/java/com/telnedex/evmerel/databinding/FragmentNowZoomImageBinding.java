/*
 * Declares the typed handle for the zoom-image layout: a close ImageView, a PhotoView for the
 * zoomable picture, and one bindable string holding the image URL. The setter is abstract so an
 * implementing class can record the change and rebind; the getter returns the stored field. Static
 * overloads without a component fetch DataBindingUtil's default one and forward to the deprecated
 * overloads. Those inflate or bind R.layout.fragment_now_zoom_image and cast the result.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

/**
 * Fragment binding inflation/lookup.
 */
public abstract class FragmentNowZoomImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivZoomGalleryClose;
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView ivZoomImage;
    /**
     * Protected so the implementing class can read it while binding. It stays null until a value
     * is set.
     */
    @androidx.databinding.Bindable
    protected String mImageUrl;

    /**
     * _localFieldCount is the number of observable fields the implementing class watches.
     */
    protected FragmentNowZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivZoomGalleryClose
        , com.github.chrisbanes.photoview.PhotoView ivZoomImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivZoomGalleryClose = ivZoomGalleryClose;
        this.ivZoomImage = ivZoomImage;
    }
    public abstract void setImageUrl(@Nullable String ImageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * The result is cast to this type, so view must have been inflated from
     * fragment_now_zoom_image.
     */
    public static FragmentNowZoomImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowZoomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNowZoomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentNowZoomImageBinding)inflateInternal(inflater, R.layout.fragment_now_zoom_image, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentNowZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNowZoomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, LayoutInflater cannot build layout params, so the root's layout_
        // attributes are not applied here.
        return (FragmentNowZoomImageBinding)inflateInternal(inflater, R.layout.fragment_now_zoom_image, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentNowZoomImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the lookup check that the view belongs to this layout before the
        // cast.
        return (FragmentNowZoomImageBinding)bind(bindingComponent, view, R.layout.fragment_now_zoom_image);
    }
}
