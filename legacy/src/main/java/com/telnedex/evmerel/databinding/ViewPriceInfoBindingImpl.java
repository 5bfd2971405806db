/*
 * Concrete binding for the price-info layout. It walks the inflated hierarchy once and fills every
 * view field of its parent through a fixed id-to-slot table. It also keeps a dirty-flag word that
 * records whether a binding pass is still pending. invalidateAll marks the binding dirty and asks
 * for a rebind, and executeBindings later clears the flag; since the layout binds no expressions,
 * that pass changes no view.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ViewPriceInfoBindingImpl extends ViewPriceInfoBinding {

    /**
     * Null because no nested binding layouts are included, so mapBindings builds no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, which
     * is why the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOrderSummaryTitle, 1);
        sViewsWithIds.put(R.id.apViewPriceInfoTitle, 2);
        sViewsWithIds.put(R.id.imageViewOrderSummaryBottomSheetPickUpClose, 3);
        sViewsWithIds.put(R.id.tvVatExcludedTotal, 4);
        sViewsWithIds.put(R.id.rlPriceInfoGiftPackagePriceContainer, 5);
        sViewsWithIds.put(R.id.appCompatTextViewBasketFragmentGiftPackageTitle, 6);
        sViewsWithIds.put(R.id.tvGiftPackagePrice, 7);
        sViewsWithIds.put(R.id.appCompatTextViewBasketFragmentCargoTitle, 8);
        sViewsWithIds.put(R.id.tvCargo, 9);
        sViewsWithIds.put(R.id.relativeLayoutBasketFragmentPayAtDoor, 10);
        sViewsWithIds.put(R.id.tvCPayAtDoorPriceTitle, 11);
        sViewsWithIds.put(R.id.tvCPayAtDoorPrice, 12);
        sViewsWithIds.put(R.id.relativeLayoutBasketFragmentTotalCargoDiscount, 13);
        sViewsWithIds.put(R.id.textViewBasketFragmentTotalCargoDiscount, 14);
        sViewsWithIds.put(R.id.llTotalCampaignDiscount, 15);
        sViewsWithIds.put(R.id.tvTotalCampaignDiscount, 16);
        sViewsWithIds.put(R.id.llHopiKazanim, 17);
        sViewsWithIds.put(R.id.tvHopiKazanim, 18);
        sViewsWithIds.put(R.id.llHopiKullanim, 19);
        sViewsWithIds.put(R.id.tvHopiKullanim, 20);
        sViewsWithIds.put(R.id.rlGiftCard, 21);
        sViewsWithIds.put(R.id.tvGiftCardAmount, 22);
        sViewsWithIds.put(R.id.tvSubTotal, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPriceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array: the root sits in slot 0 and the 23 id views in
        // slots 1 to 23, so adding a view id also means growing this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and passes the views in the parent's parameter order, not
     * slot order. For example tvSubTotal is registered at slot 23, so bindings[23] is the argument
     * placed at the tvSubTotal position.
     */
    private ViewPriceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // The root LinearLayout has no entry in the id table, so it is taken from slot 0 and held
        // only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout gives the root view, which mapBindings has already used
        // to place it in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // object rather than building another.
        setRootTag(root);
        // Starts with a pending pass, so the first rebind runs executeBindings and clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit; any nonzero value is enough for hasPendingBindings to
            // report work.
            mDirtyFlags = 0x1L;
        }
        // Called after the flag is written and outside the lock, so the scheduled pass sees the
        // new value.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same monitor that writes the flag in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing observable is registered, so no change can trigger a
        // rebind and this always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags: with no bound expressions there is nothing to write, and the
            // views keep whatever callers set through the fields.
            mDirtyFlags = 0;
        }
    }

}
