/*
 * Keeps the last item of a cargo status bar in step with one Boolean variable,
 * isCompletedProgress, which drives imageView2 and the background color of view14. Calling
 * setIsCompletedProgress, or setVariable with id 43, stores the value, sets a dirty bit and
 * requests a rebind. executeBindings later copies and clears the dirty bits under the object's
 * lock and pushes the derived values to the views. The constructor maps four views from the root,
 * clears their tags, then calls invalidateAll so the first pass writes every view even before the
 * variable is set.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ext.ViewExtKt;

public class LayoutCargoStatusbarLastItemBindingImpl extends LayoutCargoStatusbarLastItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id view12 is found by id rather than by tag and lands in slot 3 of the
        // bindings array, which the constructor hands to the base class.
        sViewsWithIds.put(R.id.view12, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView2;

    public LayoutCargoStatusbarLastItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots from the root: 0 is the ConstraintLayout, 2 is
        // imageView2, and slots 1 and 3 go to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCargoStatusbarLastItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to find this view, so the view's tag is free again after
        // mapping.
        this.rootLayout.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.view14.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which falls inside the 0x3 mask in executeBindings, so the first pass runs
        // with isCompletedProgress still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending variable bit is replaced, which is
                // harmless because 0x2 alone already passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from a variable change or from invalidateAll, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 is the one this class pairs with isCompletedProgress, the same number sent to
        // notifyPropertyChanged; other ids return false. A non-Boolean value throws
        // ClassCastException at the cast.
        if (43 == variableId) {
            setIsCompletedProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCompletedProgress(@Nullable Boolean IsCompletedProgress) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new value.
        this.mIsCompletedProgress = IsCompletedProgress;
        synchronized(this) {
            // OR keeps a pending invalidate bit (0x2) instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter call made during this pass sets a
            // fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCompletedProgress = mIsCompletedProgress;
        int isCompletedProgressView14ColorNiagaraView14ColorGalley = 0;
        boolean isCompletedProgressJavaLangObject = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read isCompletedProgress
                isCompletedProgressJavaLangObject = androidx.databinding.ViewDataBinding.safeUnbox(isCompletedProgress);
            if((dirtyFlags & 0x3L) != 0) {
                if(isCompletedProgressJavaLangObject) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read isCompletedProgress ? @color/niagara : @color/galley
                isCompletedProgressView14ColorNiagaraView14ColorGalley = getColorFromResource(view14, isCompletedProgressJavaLangObject ? R.color.niagara : R.color.galley);
        }
        // Example: setIsCompletedProgress(true) leaves dirty 0x1; 0x1 & 0x3 is nonzero, so
        // ViewExtKt.show receives true for imageView2 and view14 gets the niagara color. With
        // false or null it receives false and galley.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtKt.show(this.imageView2, isCompletedProgressJavaLangObject);
            // convertColorToDrawable wraps the resolved color int in a drawable so it can be set
            // as the background.
            ViewBindingAdapter.setBackground(this.view14, Converters.convertColorToDrawable(isCompletedProgressView14ColorNiagaraView14ColorGalley));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCompletedProgress
        flag 1 (0x2L): null
        flag 2 (0x3L): isCompletedProgress ? @color/niagara : @color/galley
        flag 3 (0x4L): isCompletedProgress ? @color/niagara : @color/galley
    flag mapping end*/
}
