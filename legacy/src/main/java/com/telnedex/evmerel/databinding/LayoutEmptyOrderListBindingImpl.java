/*
 * Fills the empty order list screen from five bindable values: title, description and button text
 * go straight into three text views, while two flags pick the image button's background, icon and
 * tint. Each setter stores its value, sets its dirty bit under the object lock and asks for a
 * rebind. executeBindings later takes and clears all bits at once and updates only the views whose
 * bits, or the full-rebind bit, are set. The constructor ends with invalidateAll, so the first
 * pass applies every value, with null flags read as false.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

/**
 * Binds five variables to the empty order list views. Dirty bits: 0x1 isEvmerelNow, 0x2 desc, 0x4
 * isSearching, 0x8 title, 0x10 btnText. 0x20 is the invalidate-all bit, and every mask in
 * executeBindings includes it.
 */
public class LayoutEmptyOrderListBindingImpl extends LayoutEmptyOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts as -1 with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public LayoutEmptyOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of bound views; mapBindings returns them in an array indexed 0 to 4,
        // which the private constructor casts in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageButton3.setTag(null);
        this.rootEmptyOrderList.setTag(null);
        this.textView4.setTag(null);
        this.tvStartShoppingBtn.setTag(null);
        this.tvTitleOrderEmpty.setTag(null);
        setRootTag(root);
        // Must come after the views are assigned, because it schedules the first executeBindings,
        // which reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops any pending single bits without harm
                // because 0x20 is in every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a single setter, means a pass is still due;
            // sIncludes is null, so there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry point keyed by BR ids: an unknown id returns false and changes nothing,
        // while a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (40 == variableId) {
            setIsEvmerelNow((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setIsSearching((java.lang.Boolean) variable);
        }
        else if (118 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setBtnText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEvmerelNow(@Nullable java.lang.Boolean IsEvmerelNow) {
        // Stores the value before marking its bit, so a pass that sees 0x1 also reads the new
        // value; notifyPropertyChanged(40) tells listeners, then requestRebind schedules
        // executeBindings. The other four setters follow the same order with their own bit and id.
        this.mIsEvmerelNow = IsEvmerelNow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsSearching(@Nullable java.lang.Boolean IsSearching) {
        this.mIsSearching = IsSearching;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable java.lang.String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so changes inside a bound object
        // reach the views only through a setter or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter called while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEvmerelNow = mIsEvmerelNow;
        java.lang.String desc = mDesc;
        java.lang.Boolean isSearching = mIsSearching;
        java.lang.String title = mTitle;
        java.lang.String btnText = mBtnText;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawableImageButton3 = null;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawableImageButton3IsSearchingAndroidDrawableShopiconsLightSearchAndroidDrawableShopiconsEmptyListIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSearching = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEvmerelNow = false;
        int isSearchingAndroidColorCodeBlackAndroidColorVeryPeri = 0;

        // 0x21 means isEvmerelNow changed or a full rebind is due.
        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns null into false, so a null isEvmerelNow picks bg_order_empty_list.
            androidxDatabindingViewDataBindingSafeUnboxIsEvmerelNow = androidx.databinding.ViewDataBinding.safeUnbox(isEvmerelNow);
            if ((dirtyFlags & 0x21L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsEvmerelNow) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxIsEvmerelNow) {
                androidGraphicsDrawableDrawableImageButton3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageButton3.getContext(), R.drawable.bg_order_empty_list_now);
            }
            else {
                androidGraphicsDrawableDrawableImageButton3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageButton3.getContext(), R.drawable.bg_order_empty_list);
            }
        }
        // Runs when isSearching changed (0x4) or on a full rebind. For example, isSearching true
        // gives the code_black tint and the search icon, while false or null gives veryPeri and
        // the empty list icon.
        if ((dirtyFlags & 0x24L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsSearching = androidx.databinding.ViewDataBinding.safeUnbox(isSearching);
            if ((dirtyFlags & 0x24L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsSearching) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            isSearchingAndroidColorCodeBlackAndroidColorVeryPeri = getColorFromResource(imageButton3, androidxDatabindingViewDataBindingSafeUnboxIsSearching ? R.color.code_black : R.color.veryPeri);
            androidGraphicsDrawableDrawableImageButton3IsSearchingAndroidDrawableShopiconsLightSearchAndroidDrawableShopiconsEmptyListIcon = ((androidxDatabindingViewDataBindingSafeUnboxIsSearching) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageButton3.getContext(), R.drawable.shopicons_light_search)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageButton3.getContext(), R.drawable.shopicons_empty_list_icon)));
        }
        // Example: after only setDesc, dirtyFlags is 0x2, so this block and the tint and icon
        // block are skipped and only textView4 changes.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageButton3, androidGraphicsDrawableDrawableImageButton3);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // setImageTintList exists only from API 21, so older devices get no tint from this
            // binding but still receive the icon below.
            if (getBuildSdkInt() >= 21) {
                this.imageButton3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isSearchingAndroidColorCodeBlackAndroidColorVeryPeri));
            }
            // Hands the drawable chosen in the isSearching block to a project extension on the
            // image button.
            com.telnedex.evmerel.utils.ext.ImageViewExtKt.srcDrawable(this.imageButton3, androidGraphicsDrawableDrawableImageButton3IsSearchingAndroidDrawableShopiconsLightSearchAndroidDrawableShopiconsEmptyListIcon);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Each text view rebinds only when its own bit or the full-rebind bit is set, and a
            // null string is passed on to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, desc);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartShoppingBtn, btnText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOrderEmpty, title);
        }
    }
}
