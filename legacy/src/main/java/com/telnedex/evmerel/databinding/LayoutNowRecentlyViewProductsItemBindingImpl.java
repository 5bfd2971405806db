/*
 * Binds one URL string onto a product image in a row whose root is a ConstraintLayout. The
 * constructor maps the inflated views into a three-slot array, passes the two image views to the
 * base class and forces a first bind. setUrl and setVariable store the value, set a dirty bit and
 * request a rebind. executeBindings then reads and clears the bits under the object lock and sends
 * the URL to an image-loading adapter.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.now.ui.BindingAdapterKt;

public class LayoutNowRecentlyViewProductsItemBindingImpl extends LayoutNowRecentlyViewProductsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the delete icon is found by id, into slot 2; slot 0 holds the root layout.
        sViewsWithIds.put(R.id.ivDeleteRecentlyProduct, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutNowRecentlyViewProductsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNowRecentlyViewProductsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.ivRecentlyProduct.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate flag 0x2, so the first pass applies the URL even if setUrl is
        // never called.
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
        // Only id 121 is accepted. Any other id returns false and leaves the state unchanged.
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
            mDirtyFlags = 0;
        }
        String url = mUrl;

        // Mask 0x3 covers both the URL bit and the full-invalidate bit. For example, after only
        // setUrl the flags are 0x1, and 0x1 & 0x3 is nonzero, so the image reloads. A null url is
        // passed to the adapter as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.setLoadCustomPicassoUrl(this.ivRecentlyProduct, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): null
    flag mapping end*/
}
