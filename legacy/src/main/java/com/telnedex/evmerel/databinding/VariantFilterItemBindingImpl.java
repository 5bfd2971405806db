/*
 * Implements the filter-row binding. The constructor takes the root LinearLayoutCompat and its
 * text view from the mapped array and then calls invalidateAll. setSoa sets dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots the bits, reads the selection, filter type, option
 * text and answer count from soa, and writes a background drawable and a label in one pass. Local
 * bits 0x4 to 0x80 record which branch each condition took, so the option text and count are
 * fetched only when the label needs them.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class VariantFilterItemBindingImpl extends VariantFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the only two views are reached through slots 0 and 1 of the mapped
        // array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public VariantFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: slot 0 holds the root and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VariantFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because every input test in executeBindings masks with
                // 0x3.
                mDirtyFlags = 0x2L;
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
        // Only the soa id is accepted; other ids return false, and a value that is not a
        // SurveyOptionAnswers fails the cast.
        if (108 == variableId) {
            setSoa((com.telnedex.evmerel.model.SurveyOptionAnswers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoa(@Nullable com.telnedex.evmerel.model.SurveyOptionAnswers Soa) {
        this.mSoa = Soa;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a setSoa made during binding
            // requests a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnedex.evmerel.model.SurveyOptionAnswers Soa = mSoa;

        java.lang.Boolean soaIsSelected = null;
        java.lang.String soaGetOptionText = null;
        android.graphics.drawable.Drawable RdrawableBgSelectedRectangleCRdrawableBgDeliveryInfoSlot = null;
        java.lang.String soaGetFilterType = null;
        boolean soaIsSelectedBoolean = false;
        boolean soaGetFilterTypeNotAll = false;
        boolean soaGetFilterTypeNotPhotos = false;
        boolean showAnswerCount = false;
        java.lang.String soaGetOptionTextWithAnswerCount = null;
        java.lang.String optionLabel = null;


        if ((dirtyFlags & 0x3L) != 0) {



                    // With soa null, both the selection and the filter type become null; the
                    // selection unboxes to false, so the unselected drawable is used.
                    soaIsSelected = (Soa) != (null) ? Soa.isSelected() : null;
                    soaGetFilterType = (Soa) != (null) ? Soa.getFilterType() : null;
                    soaIsSelectedBoolean = safeUnbox(soaIsSelected);
                    // Calling equals on the literal means a null filter type simply compares
                    // unequal, which makes soaGetFilterTypeNotAll true.
                    soaGetFilterTypeNotAll = !"T\u00fcm\u00fc".equals(soaGetFilterType);
            if((dirtyFlags & 0x3L) != 0) {
                if(soaIsSelectedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(soaGetFilterTypeNotAll) {
                        // 0x8 marks the path on which the second literal must also be checked
                        // below; 0x4 skips that check.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                        RdrawableBgSelectedRectangleCRdrawableBgDeliveryInfoSlot = AppCompatResources.getDrawable(mboundView0.getContext(), soaIsSelectedBoolean ? R.drawable.bg_selected_rectangle : R.drawable.bg_delivery_info_slot);
        }
        // Short-circuits: when the first literal matched, bit 0x8 is clear, so the second
        // comparison is not made and the result stays false.
        soaGetFilterTypeNotPhotos = ((dirtyFlags & 0x8L) != 0) && !"Fotoğrafl\u0131".equals(soaGetFilterType);

        // The answer count is shown for every filter type except "all" and "with photos"
        if ((dirtyFlags & 0x3L) != 0) {

                if (soaGetFilterTypeNotAll) {
                        showAnswerCount = soaGetFilterTypeNotPhotos;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(showAnswerCount) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // One of 0x40 or 0x80 is always set in the block above, so the option text is read
        // whichever way showAnswerCount went.
        if ((dirtyFlags & 0xc0L) != 0) {


                    soaGetOptionText = (Soa) != (null) ? Soa.getOptionText() : null;
                if ((dirtyFlags & 0x80L) != 0) {
                        soaGetOptionTextWithAnswerCount = soaGetOptionText + " (";
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {



                    // Example: option text Red with an answer count of 5 gives Red (5); a null
                    // count is unboxed to 0.
                    soaGetOptionTextWithAnswerCount = soaGetOptionTextWithAnswerCount + java.lang.String.valueOf(safeUnbox((Soa) != (null) ? Soa.getOptionAnswerCount() : null)) + ")";
        }

        if ((dirtyFlags & 0x3L) != 0) {


                    // When the count is hidden, the plain option text is used unchanged.
                    optionLabel = showAnswerCount ? soaGetOptionTextWithAnswerCount : soaGetOptionText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together whenever the soa or invalidateAll bit is present,
            // even if only one derived value changed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, RdrawableBgSelectedRectangleCRdrawableBgDeliveryInfoSlot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, optionLabel);
        }
    }
    /**
     * Starts as all ones until invalidateAll sets 0x2; after construction only 0x1 and 0x2 are
     * stored here, and higher bits exist only in the local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): soa
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
