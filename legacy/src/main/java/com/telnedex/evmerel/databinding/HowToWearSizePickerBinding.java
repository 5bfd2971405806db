/*
 * Declares the binding contract for the how_to_wear_size_picker layout. It holds one non-null
 * reference per identified view, plus a single bindable product variable. Every static bind and
 * inflate overload ends in ViewDataBinding's bind or inflateInternal with that same layout id,
 * then casts the result to this type. A subclass stores the product in setProduct, and getProduct
 * reads it back. The view fields are final and are assigned only in the constructor.
 */
package com.telnedex.evmerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ProductDetailResult;
import com.telnedex.evmerel.utils.ui.MaxHeightScrollView;

public abstract class HowToWearSizePickerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton addToCartBtn;
    @NonNull
    public final AppCompatTextView bottomSheetProductDetailLastStock;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final AppCompatTextView descriptionTxt;
    @NonNull
    public final MaxHeightScrollView nestedScrollViewBottomSheet;
    @NonNull
    public final AppCompatTextView priceTxt;
    @NonNull
    public final AppCompatTextView priceTxtStrikeThrough;
    @NonNull
    public final Group priceVisibleGroup;
    @NonNull
    public final ImageView productImg;
    @NonNull
    public final RecyclerView recyclerViewSize;
    @NonNull
    public final ConstraintLayout sizePickLayout;
    @NonNull
    public final AppCompatTextView sizeTxt;
    @NonNull
    public final Barrier stockWarningBarrier;
    @NonNull
    public final ConstraintLayout summaryLayoutInfo;
    @NonNull
    public final View summaryShadow;
    @NonNull
    public final AppCompatTextView titleTxt;
    @NonNull
    public final FrameLayout tryOtherSizeBtn;
    @NonNull
    public final ImageView warningIconImg;
    /**
     * Product whose brand, names and prices fill the title, description and price views. It is
     * null until setProduct is called, and null is an accepted value.
     */
    @Bindable
    protected ProductDetailResult mProduct;

    /**
     * Takes every view already resolved by the subclass, in this parameter order. Several
     * parameters are AppCompatTextView, so swapping two of them would still compile but wire the
     * wrong view. The order must therefore match the bindings array indices the subclass passes.
     */
    protected HowToWearSizePickerBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, AppCompatButton addToCartBtn,
                                         AppCompatTextView bottomSheetProductDetailLastStock, ImageView closeBtn,
                                         AppCompatTextView descriptionTxt, MaxHeightScrollView nestedScrollViewBottomSheet,
                                         AppCompatTextView priceTxt, AppCompatTextView priceTxtStrikeThrough,
                                         Group priceVisibleGroup, ImageView productImg, RecyclerView recyclerViewSize,
                                         ConstraintLayout sizePickLayout, AppCompatTextView sizeTxt,
                                         Barrier stockWarningBarrier, ConstraintLayout summaryLayoutInfo,
                                         View summaryShadow, AppCompatTextView titleTxt, FrameLayout tryOtherSizeBtn,
                                         ImageView warningIconImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartBtn = addToCartBtn;
        this.bottomSheetProductDetailLastStock = bottomSheetProductDetailLastStock;
        this.closeBtn = closeBtn;
        this.descriptionTxt = descriptionTxt;
        this.nestedScrollViewBottomSheet = nestedScrollViewBottomSheet;
        this.priceTxt = priceTxt;
        this.priceTxtStrikeThrough = priceTxtStrikeThrough;
        this.priceVisibleGroup = priceVisibleGroup;
        this.productImg = productImg;
        this.recyclerViewSize = recyclerViewSize;
        this.sizePickLayout = sizePickLayout;
        this.sizeTxt = sizeTxt;
        this.stockWarningBarrier = stockWarningBarrier;
        this.summaryLayoutInfo = summaryLayoutInfo;
        this.summaryShadow = summaryShadow;
        this.titleTxt = titleTxt;
        this.tryOtherSizeBtn = tryOtherSizeBtn;
        this.warningIconImg = warningIconImg;
    }

    /**
     * Returns the last value given to setProduct, or null before any call.
     */
    @Nullable
    public ProductDetailResult getProduct() {
        return mProduct;
    }

    /**
     * A subclass must assign mProduct here and schedule a rebind; getProduct only reflects what
     * that implementation stores.
     */
    public abstract void setProduct(@Nullable ProductDetailResult product);

    /**
     * Binds an already inflated view tree using the default component from DataBindingUtil, which
     * may be null.
     */
    public static HowToWearSizePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with the how_to_wear_size_picker id. The cast assumes the
     * view was inflated from that layout.
     */
    @Deprecated
    public static HowToWearSizePickerBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        return (HowToWearSizePickerBinding) bind(component, view, R.layout.how_to_wear_size_picker);
    }

    /**
     * Inflates into root and attaches the result only when attachToRoot is true, using the default
     * component.
     */
    @NonNull
    public static HowToWearSizePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so nothing is attached and the caller must add the view itself.
     */
    @NonNull
    public static HowToWearSizePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument inflate ends here; inflateInternal inflates the fixed layout and returns
     * its binding.
     */
    @Deprecated
    @NonNull
    public static HowToWearSizePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HowToWearSizePickerBinding) inflateInternal(inflater, R.layout.how_to_wear_size_picker, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static HowToWearSizePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return (HowToWearSizePickerBinding) inflateInternal(inflater, R.layout.how_to_wear_size_picker, null, false, component);
    }
}
