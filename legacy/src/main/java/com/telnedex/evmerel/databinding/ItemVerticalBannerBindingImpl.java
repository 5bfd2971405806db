/*
 * Binds the vertical banner item from a CmsItemModel. Four ids map to slots 1 to 4, and slot 0 is
 * the root LinearLayout. setItem stores the model, sets bit 0x1, notifies observers and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the bits under a lock. If
 * either bit is set, it reads image, title and desc from the model and pushes them to ivFirst,
 * tvTitle and tvSubTitle. tvAction is never written here.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.BR;
import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ext.ImageViewExtKt;

/**
 * Binding for item_vertical_banner: the item's image, its title and its description (the action's text is the layout's).
 */
public class ItemVerticalBannerBindingImpl extends ItemVerticalBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFirst, 1);
        sViewsWithIds.put(R.id.tvAction, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVerticalBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVerticalBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slot order: image, action, subtitle, title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. It is kept apart from setItem's 0x1, and both feed the
            // 0x3 test in executeBindings.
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
        if (BR.item == variableId) {
            setItem((com.telnedex.evmerel.model.cms.CmsItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telnedex.evmerel.model.cms.CmsItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so a refresh requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        // Reads the field once, so all three strings come from the same model even if setItem runs
        // during this pass.
        com.telnedex.evmerel.model.cms.CmsItemModel item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDesc = null;
        // 0x3 covers setItem (0x1) and invalidateAll (0x2). For example, the flags are 0x2 right
        // after construction, so this block runs even while mItem is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the three strings stay null, and they are still passed to the views
            // rather than skipped.
            if (item != null) {
                itemImage = item.getImage();
                itemTitle = item.getTitle();
                itemDesc = item.getDesc();
            }
            // The no_image drawable is resolved from the ImageView's own context on every pass and
            // passed with the image string; the two trailing arguments are null.
            ImageViewExtKt.loadImage(this.ivFirst, itemImage,
                AppCompatResources.getDrawable(this.ivFirst.getContext(), R.drawable.no_image), null, null);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            TextViewBindingAdapter.setText(this.tvSubTitle, itemDesc);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
