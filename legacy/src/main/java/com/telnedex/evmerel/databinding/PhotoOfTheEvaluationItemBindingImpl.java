/*
 * Loads one image URL into the evaluation photo item, whose root view is itself the image view.
 * setUrl stores the URL, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the bits under a lock, then hands the current URL to ImageViewExtKt.loadUrl. Because the
 * constructor calls invalidateAll, the first pass runs with a null URL if setUrl has not been
 * called.
 */
package com.telnedex.evmerel.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoOfTheEvaluationItemBindingImpl extends PhotoOfTheEvaluationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed because the only view is the root, which mapBindings places in slot 0 of
     * a one-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public PhotoOfTheEvaluationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PhotoOfTheEvaluationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        this.photoIV.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that loadUrl is called once even before a URL is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 121 is the id for the url variable; any other id returns false.
        if (121 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock means a setUrl that arrives during a load adds a
            // new bit and a later pass. Each pass uses whatever mUrl holds when it starts.
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadUrl(this.photoIV, url);
        }
    }
}
