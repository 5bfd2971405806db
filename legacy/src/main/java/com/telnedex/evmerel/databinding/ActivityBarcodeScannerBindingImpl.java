/*
 * Concrete binding for the barcode scanner layout; it switches the scan and input-by-hand controls
 * between a highlighted and a dimmed look based on the isScaneBarcode flag. mapBindings fills
 * thirteen slots: the root in 0, the six restyled views in 1 to 6, the included toolbar binding in
 * 7 and five id-listed views in 8 to 12. Setting the flag sets bit 0x2 and requests a rebind.
 * executeBindings then picks tints, text colors and backgrounds for both controls and applies
 * them, and it always ends by running the toolbar's own pending bindings. The dirty bit mask is
 * guarded by synchronized(this).
 */
package com.telnedex.evmerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.search.BarcodeScannerViewModel;

public class ActivityBarcodeScannerBindingImpl extends ActivityBarcodeScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include under the root (slot 0): the toolbarbase layout becomes a
        // ToolbarbaseBinding in slot 7, so slot 7 has no entry in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {7},
            new int[] {R.layout.toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that no expression restyles are looked up by id here; slots 1 to 6 hold the
        // views that executeBindings changes.
        sViewsWithIds.put(R.id.lyManualBarcode, 8);
        sViewsWithIds.put(R.id.tvBarcodeNumber, 9);
        sViewsWithIds.put(R.id.etBarcode, 10);
        sViewsWithIds.put(R.id.flCameraPreview, 11);
        sViewsWithIds.put(R.id.tvProduct, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits used: 0x1 means the toolbar changed, 0x2 means isScaneBarcode changed, and 0x8 means
     * full invalidation; invalidateAll in the constructor replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBarcodeScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0 observes the included toolbar binding, which is
        // the slot that onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.telnedex.evmerel.databinding.ToolbarbaseBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags on the six restyled views and on the root, now that the fields hold
        // them.
        this.ivBarcode.setTag(null);
        this.ivInputByHand.setTag(null);
        this.lyInputByHand.setTag(null);
        this.lyScanBarcode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so rebinds the toolbar requests are routed
        // through this binding.
        setContainedBinding(this.scanBarcodeToolbar);
        this.tvInputByHand.setTag(null);
        this.tvScaneBarcode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included toolbar, so a full invalidation redraws it too.
        scanBarcodeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this mask is 0.
        if (scanBarcodeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 sets the flag and 123 sets the view model; any other id returns false.
        if (62 == variableId) {
            setIsScaneBarcode((Boolean) variable);
        }
        else if (123 == variableId) {
            setViewModel((BarcodeScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BarcodeScannerViewModel ViewModel) {
        // Stores the value only; executeBindings never reads mViewModel, so this sets no dirty bit
        // and queues no rebind.
        this.mViewModel = ViewModel;
    }
    public void setIsScaneBarcode(@Nullable Boolean IsScaneBarcode) {
        this.mIsScaneBarcode = IsScaneBarcode;
        synchronized(this) {
            // 0x2 lies inside the 0xa mask that executeBindings checks, so the next pass restyles
            // the two controls.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told property 62 changed before the rebind is queued.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the toolbar's LiveData observation follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        scanBarcodeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar binding registered in the constructor and is the only
                // observed slot.
                return onChangeScanBarcodeToolbar((com.telnedex.evmerel.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanBarcodeToolbar(com.telnedex.evmerel.databinding.ToolbarbaseBinding ScanBarcodeToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit is outside the 0xa mask, so it restyles none of
        // this screen's views and only leads to a pass that refreshes the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // marks work for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isScaneBarcode = mIsScaneBarcode;
        int ivInputByHandAndroidColorWhiteIvInputByHandAndroidColorTintGray = 0;
        android.graphics.drawable.Drawable lyInputByHandAndroidViewViewAndroidDrawableBgDeliveryInfoSlotLyInputByHandAndroidViewViewAndroidDrawableFocusedInputLayoutBgForBlackScreen = null;
        int tvInputByHandAndroidColorWhiteTvInputByHandAndroidColorTintGray = 0;
        android.graphics.drawable.Drawable lyScanBarcodeAndroidViewViewAndroidDrawableFocusedInputLayoutBgForBlackScreenLyScanBarcodeAndroidViewViewAndroidDrawableBgDeliveryInfoSlot = null;
        int tvScaneBarcodeAndroidColorTintGrayTvScaneBarcodeAndroidColorWhite = 0;
        int ivBarcodeAndroidColorWhiteIvBarcodeAndroidColorTintGray = 0;

        // 0xa is 0x8 | 0x2, so the styles are recomputed after a full invalidation or a flag
        // change, and skipped when only the toolbar bit 0x1 is set.
        if ((dirtyFlags & 0xaL) != 0) {
            // a null flag reads as false
            boolean isScaneBarcodeBoolean = safeUnbox(isScaneBarcode);

                if((dirtyFlags & 0xaL) != 0) {
                    if(isScaneBarcodeBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

            // Example with the flag true: ivBarcode and tvScaneBarcode turn white on the
            // focused_input_layout_bg_for_black_screen background, while ivInputByHand and
            // tvInputByHand turn tint_gray on bg_delivery_info_slot. With false or null, the two
            // sets swap.
            ivInputByHandAndroidColorWhiteIvInputByHandAndroidColorTintGray = isScaneBarcodeBoolean ? getColorFromResource(ivInputByHand, R.color.tint_gray) : getColorFromResource(ivInputByHand, R.color.white);
            lyInputByHandAndroidViewViewAndroidDrawableBgDeliveryInfoSlotLyInputByHandAndroidViewViewAndroidDrawableFocusedInputLayoutBgForBlackScreen = isScaneBarcodeBoolean ? AppCompatResources.getDrawable(lyInputByHand.getContext(), R.drawable.bg_delivery_info_slot) : AppCompatResources.getDrawable(lyInputByHand.getContext(), R.drawable.focused_input_layout_bg_for_black_screen);
            tvInputByHandAndroidColorWhiteTvInputByHandAndroidColorTintGray = isScaneBarcodeBoolean ? getColorFromResource(tvInputByHand, R.color.tint_gray) : getColorFromResource(tvInputByHand, R.color.white);
            lyScanBarcodeAndroidViewViewAndroidDrawableFocusedInputLayoutBgForBlackScreenLyScanBarcodeAndroidViewViewAndroidDrawableBgDeliveryInfoSlot = isScaneBarcodeBoolean ? AppCompatResources.getDrawable(lyScanBarcode.getContext(), R.drawable.focused_input_layout_bg_for_black_screen) : AppCompatResources.getDrawable(lyScanBarcode.getContext(), R.drawable.bg_delivery_info_slot);
            tvScaneBarcodeAndroidColorTintGrayTvScaneBarcodeAndroidColorWhite = isScaneBarcodeBoolean ? getColorFromResource(tvScaneBarcode, R.color.white) : getColorFromResource(tvScaneBarcode, R.color.tint_gray);
            ivBarcodeAndroidColorWhiteIvBarcodeAndroidColorTintGray = isScaneBarcodeBoolean ? getColorFromResource(ivBarcode, R.color.white) : getColorFromResource(ivBarcode, R.color.tint_gray);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // setImageTintList exists only from API 21, so on older devices the two icons are not
            // retinted while the backgrounds and text colors still change.
            if (getBuildSdkInt() >= 21) {

                this.ivBarcode.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivBarcodeAndroidColorWhiteIvBarcodeAndroidColorTintGray));
                this.ivInputByHand.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivInputByHandAndroidColorWhiteIvInputByHandAndroidColorTintGray));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lyInputByHand, lyInputByHandAndroidViewViewAndroidDrawableBgDeliveryInfoSlotLyInputByHandAndroidViewViewAndroidDrawableFocusedInputLayoutBgForBlackScreen);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lyScanBarcode, lyScanBarcodeAndroidViewViewAndroidDrawableFocusedInputLayoutBgForBlackScreenLyScanBarcodeAndroidViewViewAndroidDrawableBgDeliveryInfoSlot);
            this.tvInputByHand.setTextColor(tvInputByHandAndroidColorWhiteTvInputByHandAndroidColorTintGray);
            this.tvScaneBarcode.setTextColor(tvScaneBarcodeAndroidColorTintGrayTvScaneBarcodeAndroidColorWhite);
        }
        // Runs outside the mask check, so the toolbar gets its rebind pass every time this binding
        // executes.
        executeBindingsOn(scanBarcodeToolbar);
    }
}
