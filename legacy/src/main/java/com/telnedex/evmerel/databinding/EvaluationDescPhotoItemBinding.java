/*
 * Declares the single image view of the evaluation photo item and the URL bound to it, plus static
 * factories for R.layout.evaluation_desc_photo_item. The URL lives in the bindable mUrl field,
 * read by getUrl and written by the subclass's setUrl, which also marks the binding dirty.
 * Non-deprecated factories supply DataBindingUtil's default component to the deprecated ones,
 * which inflate or bind and cast.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class EvaluationDescPhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView descPhotoIV;
    /**
     * Assigning this directly skips the dirty mark, so the image keeps its old content until a
     * rebind happens.
     */
    @Bindable
    protected String mUrl;
    protected EvaluationDescPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView descPhotoIV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descPhotoIV = descPhotoIV;
    }

    @Nullable
    public String getUrl() {
      return mUrl;
    }

    public abstract void setUrl(@Nullable String url);

    @NonNull
    public static EvaluationDescPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated image view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EvaluationDescPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EvaluationDescPhotoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.evaluation_desc_photo_item, root, attachToRoot, component);
    }
    @NonNull
    public static EvaluationDescPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller places the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EvaluationDescPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EvaluationDescPhotoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.evaluation_desc_photo_item, null, false, component);
    }
    public static EvaluationDescPhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EvaluationDescPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (EvaluationDescPhotoItemBinding)bind(component, view, R.layout.evaluation_desc_photo_item);
    }
}
