/*
 * Binds the url to the layout's root image view. setUrl stores the value, sets dirty bit 0x1,
 * notifies property listeners and schedules a rebind; executeBindings later passes the url to
 * loadUrl on the image view. The dirty mask mDirtyFlags is guarded by synchronized(this) and is
 * the state shared between setters and the binding pass. The constructor marks everything stale
 * through invalidateAll, so the first pass calls loadUrl even if setUrl is never called.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.utils.ext.ImageViewExtKt;

public class EvaluationGalleryPhotoItemBindingImpl extends EvaluationGalleryPhotoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final AppCompatImageView mboundView0;

    public EvaluationGalleryPhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot and no id map, so slot 0 holds the root, which is the image view
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EvaluationGalleryPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (AppCompatImageView) bindings[0];
        // Clears the tag that the binding lookup used to find this view.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that bind can return it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and it replaces the
                // all-ones start value.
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
        // 121 is the variable id of "url"
        if (121 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // ORed so a pending full refresh is kept; after construction and one setUrl call the
            // mask is 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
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
            // Read and cleared under the lock, so a setUrl arriving during the pass sets a fresh
            // bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String url = mUrl;

        // 0x3 covers both the url bit and the full-refresh bit; the mask 0x2 left by construction
        // still reaches loadUrl, even with a null url.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewExtKt.loadUrl(this.mboundView0, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
