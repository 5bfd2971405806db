/*
 * Concrete binding for the no-stock sheet, whose only dynamic part is loading the image URL into
 * iconIV. setImageUrl stores the value, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under a lock,
 * then loads the URL when either bit is set. setVariable is the generic entry point: it routes id
 * 32 to setImageUrl and rejects any other id.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class BottomSheetDialogNoStockBindingImpl extends BottomSheetDialogNoStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iconIV has no entry here yet ends up in slot 1, while these ids fill slots 2 to 6.
        sViewsWithIds.put(R.id.alert_layout, 2);
        sViewsWithIds.put(R.id.lineView, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvContinueShopping, 6);
    }

    public BottomSheetDialogNoStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, iconIV at 1, and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogNoStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags on iconIV and the root after mapping.
        this.iconIV.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Because invalidateAll sets 0x2, the first pass calls loadUrl even if setImageUrl was
        // never called, passing a null imageUrl.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the generated id of the imageUrl variable
        if (32 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so setting the URL right after
            // construction still ends in one pass that loads it.
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property listeners that imageUrl changed. This is separate from the
        // view update, which requestRebind schedules.
        notifyPropertyChanged(32);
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
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a setImageUrl landing mid-pass sets a
            // fresh bit and brings another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        // Read outside the lock, so the pass uses whatever mImageUrl holds at this moment, which
        // may be newer than the flags copied above.
        java.lang.String imageUrl = mImageUrl;
        // 0x3 covers both bits. Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the URL loads. After only setImageUrl the flags are 0x1, and 0x1 & 0x3 = 1, so it
        // also loads. With flags 0, iconIV is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // read imageUrl
            com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadUrl(this.iconIV, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
