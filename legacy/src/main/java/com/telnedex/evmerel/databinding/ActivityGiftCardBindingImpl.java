/*
 * Finds the nine views of activity_gift_card in one mapping pass and keeps a dirty-flag word under
 * the instance lock. There are no includes and no observed fields, so onFieldChange always reports
 * false and executeBindings only clears the flags. The view model setter stores the reference
 * without touching any view. The root LinearLayout, which has no id entry, is kept privately,
 * while the eight views with ids go to the public fields of the parent.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.basketGiftCard.GiftCardViewModel;

public class ActivityGiftCardBindingImpl extends ActivityGiftCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, which is reached by position rather than by an id entry.
        sViewsWithIds.put(R.id.toolbarGiftCard, 1);
        sViewsWithIds.put(R.id.relativeLayoutGiftCardToolbarBackground, 2);
        sViewsWithIds.put(R.id.imageViewGiftCardClose, 3);
        sViewsWithIds.put(R.id.appCompatTextViewToolbarGiftCardTitle, 4);
        sViewsWithIds.put(R.id.editTextGiftCardCode, 5);
        sViewsWithIds.put(R.id.textViewGiftCardError, 6);
        sViewsWithIds.put(R.id.relativeLayoutGiftCardAdd, 7);
        sViewsWithIds.put(R.id.apTextViewGiftCardAdd, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGiftCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatEditText) bindings[5]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (Toolbar) bindings[1]
            );
        // The root is held here instead of in a public field, and its mapping tag is cleared right
        // after.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports work until executeBindings runs.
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
        // Only variable id 129 is accepted; any other id returns false and changes nothing.
        if (129 == variableId) {
            setViewModelGiftCard((GiftCardViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModelGiftCard(@Nullable GiftCardViewModel ViewModelGiftCard) {
        this.mViewModelGiftCard = ViewModelGiftCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
