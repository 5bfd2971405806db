/*
 * Declares the typed view holder for the product detail seaside bottom sheet, exposing a close
 * icon, a second icon and a WebView that holds the sheet's text. The static inflate and bind
 * factories all target bottom_sheet_product_detail_seaside. The overloads that take no component
 * supply the default DataBindingComponent and pass on to the deprecated overloads that do the
 * work. A subclass passes the three views, in that order, to the protected constructor, and this
 * class stores them as final fields.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public abstract class BottomSheetProductDetailSeasideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewProductDetailBottomSheetSeasideClose;
    @NonNull
    public final ImageView imageViewProductDetailBottomSheetSeasideIcon;
    @NonNull
    public final WebView webViewProductDetailSeasideBottomSheetText;

    protected BottomSheetProductDetailSeasideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     ImageView imageViewProductDetailBottomSheetSeasideClose,
                                                     ImageView imageViewProductDetailBottomSheetSeasideIcon,
                                                     WebView webViewProductDetailSeasideBottomSheetText) {
        // The local field count is the number of observed fields the subclass tracks; the
        // implementation in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewProductDetailBottomSheetSeasideClose = imageViewProductDetailBottomSheetSeasideClose;
        this.imageViewProductDetailBottomSheetSeasideIcon = imageViewProductDetailBottomSheetSeasideIcon;
        this.webViewProductDetailSeasideBottomSheetText = webViewProductDetailSeasideBottomSheetText;
    }

    @NonNull
    public static BottomSheetProductDetailSeasideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetProductDetailSeasideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned root is
        // not added to it.
        return ViewDataBinding.<BottomSheetProductDetailSeasideBinding>inflateInternal(inflater, R.layout.bottom_sheet_product_detail_seaside, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetProductDetailSeasideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetProductDetailSeasideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and uses default layout parameters.
        return ViewDataBinding.<BottomSheetProductDetailSeasideBinding>inflateInternal(inflater, R.layout.bottom_sheet_product_detail_seaside, null, false, component);
    }

    public static BottomSheetProductDetailSeasideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetProductDetailSeasideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from bottom_sheet_product_detail_seaside,
        // because that layout id chooses the binding class.
        return (BottomSheetProductDetailSeasideBinding) bind(component, view, R.layout.bottom_sheet_product_detail_seaside);
    }
}
