/*
 * Binds a SurveyOptionAnswers item to a filter row: a LinearLayoutCompat root whose background
 * shows selection, and a text view showing the option text, sometimes with its answer count.
 * setSoa and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then copies and clears the flags, adds bits for the selection and filter-type outcomes, and uses
 * those bits to decide which values to read and what to write. Every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.telnedex.evmerel.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.SurveyOptionAnswers;

public class NowVariantFilterItemBindingImpl extends NowVariantFilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; slots 0 and 1 of the bindings array hold the two bound
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public NowVariantFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NowVariantFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 0x2 forces a full pass even when soa has not changed, because each branch in
                // executeBindings tests the combined mask 0x3.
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
        // 108 is the same id that setSoa passes to notifyPropertyChanged; any other id is rejected
        // with false.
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
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 0x1 reads the new value.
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
            // Copying and clearing in one locked step means a setter call during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurveyOptionAnswers soa = mSoa;
        boolean showAnswerCount = false;
        String text = null;
        String filterType = null;
        boolean notAllFilter = false;
        Drawable background = null;
        String optionText = null;
        String optionTextPrefix = null;
        String optionTextWithCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            Boolean soaIsSelected = null;
            if (soa != null) {
                // read soa.isSelected
                soaIsSelected = soa.isSelected();
                // read soa.filterType
                filterType = soa.getFilterType();
            }

            // read safeUnbox(soa.isSelected)
            boolean soaIsSelectedGetValue = ViewDataBinding.safeUnbox(soaIsSelected);
            // compared by reference
            notAllFilter = filterType != "T\u00fcm\u00fc";
            // A null isSelected unboxes to false, so an item with no selection state gets the
            // bg_delivery_info_slot background.
            if (soaIsSelectedGetValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // Bits 0x8 and 0x4 record the filter-type outcome, so later blocks can branch on the
            // local flag word alone.
            if (notAllFilter) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

            // read safeUnbox(soa.isSelected) ? @drawable/bg_selected_rectangle : @drawable/bg_delivery_info_slot
            background = ((soaIsSelectedGetValue) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_selected_rectangle)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_delivery_info_slot)));
        }
        // Evaluated on every pass; when neither 0x1 nor 0x2 was set, bit 0x8 is clear and this is
        // false.
        boolean countAllowed = (dirtyFlags & 0x8L) != 0 && filterType != "Foto\u011frafl\u0131";
        if ((dirtyFlags & 0x3L) != 0) {
            // showAnswerCount stays false when notAllFilter is false; otherwise it takes
            // countAllowed. Example: a selected item whose filterType passes both literal checks,
            // with optionText "Red" and optionAnswerCount 4, gets bit 0x80, the text "Red (4)" and
            // the bg_selected_rectangle background.
            if (notAllFilter) {
                showAnswerCount = countAllowed;
            }
            if (showAnswerCount) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // On a dirty pass one of 0x40 or 0x80 is always set by the block above, so optionText is
        // read on each such pass.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (soa != null) {
                // read soa.optionText
                optionText = soa.getOptionText();
            }
            if ((dirtyFlags & 0x80L) != 0) {
                optionTextPrefix = optionText + " (";
            }
        }
        // A null answer count unboxes to 0, so the text then ends in "(0)".
        if ((dirtyFlags & 0x80L) != 0) {
            // read (soa.optionText + " (") + String.valueOf(safeUnbox(soa.optionAnswerCount)) + ")"
            optionTextWithCount = optionTextPrefix
                    + String.valueOf(ViewDataBinding.safeUnbox(soa != null ? soa.getOptionAnswerCount() : null))
                    + ")";
        }
        // Outside a dirty pass neither view is written, so the last background and text stay on
        // screen.
        if ((dirtyFlags & 0x3L) != 0) {
            text = showAnswerCount ? optionTextWithCount : optionText;

            ViewBindingAdapter.setBackground(this.mboundView0, background);
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): soa
        flag 1 (0x2L): null
        flag 2 (0x4L): soa.filterType != "Tümü" is false
        flag 3 (0x8L): soa.filterType != "Tümü" is true
        flag 4 (0x10L): safeUnbox(soa.isSelected) is false
        flag 5 (0x20L): safeUnbox(soa.isSelected) is true
        flag 6 (0x40L): answer count hidden
        flag 7 (0x80L): answer count shown
    flag mapping end*/
}
