/*
 * Holds the views of the similar-product card. Ten ids map to slots 1 to 10 of the array that
 * mapBindings fills, and slot 0 is the root LinearLayout. The constructor casts slots 1 to 10 to
 * their view types and passes them to the base class in that order. A Product and a Boolean can be
 * set through setVariable or their setters, but both setters only store the value. executeBindings
 * sets no view; it only clears the dirty flag.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.BR;
import com.telnedex.evmerel.R;

/**
 * Binding for item_similar_product: every view is found by its id; no view is bound to an expression.
 */
public class ItemSimilarProductBindingImpl extends ItemSimilarProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the cast order in the private constructor. If two ids were
        // swapped, a view would be cast to the wrong type and construction would throw
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actualPriceTV, 1);
        sViewsWithIds.put(R.id.appCompatTextViewProductDetailCampaignPriceBox, 2);
        sViewsWithIds.put(R.id.brandTV, 3);
        sViewsWithIds.put(R.id.colorCount, 4);
        sViewsWithIds.put(R.id.favIV, 5);
        sViewsWithIds.put(R.id.linearLayoutProductDetailCampaignPriceBox, 6);
        sViewsWithIds.put(R.id.priceLine, 7);
        sViewsWithIds.put(R.id.productIV, 8);
        sViewsWithIds.put(R.id.productNameTV, 9);
        sViewsWithIds.put(R.id.strikelPriceTV, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSimilarProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSimilarProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments is the slot order from the id table. Slot 5 is cast to a
        // Lottie animation view, so favIV must be one in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit ever set in this class; neither setter sets one.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // combineItem must be a Product and active a Boolean, or the cast throws
        // ClassCastException. Unknown ids return false.
        if (BR.combineItem == variableId) {
            setCombineItem((com.telnedex.evmerel.model.response.Product) variable);
        }
        else if (BR.active == variableId) {
            setActive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCombineItem(@Nullable com.telnedex.evmerel.model.response.Product CombineItem) {
        // Stores the reference only. No notification or rebind follows, and no view is updated
        // from it.
        this.mCombineItem = CombineItem;
    }

    @Override
    public void setActive(@Nullable Boolean Active) {
        // Same as the other setter: the value is kept but marks nothing dirty.
        this.mActive = Active;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag is the whole pass, after which hasPendingBindings
        // is false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
