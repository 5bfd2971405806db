/*
 * Drives the now_info_bsd views from four variables, with one bit per variable in mDirtyFlags as
 * the flag mapping at the end lists. Each setter stores its value, sets its bit, notifies
 * observers with its numeric property id and requests a rebind. executeBindings later takes and
 * clears the flags in one locked step and writes only the views whose bits are set. setVariable is
 * the generic route that sends the same numeric ids to these setters.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ext.ViewExtKt;
import com.telnedex.evmerel.utils.ui.BindingHelperKt;

public class NowInfoBsdBindingImpl extends NowInfoBsdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only alert_layout and lineView take slots from this table (5 and 6). mapBindings fills
        // slots 0–4 (root, icon, title, subtitle, button) without entries here, giving the seven
        // slots passed below.
        sViewsWithIds.put(R.id.alert_layout, 5);
        sViewsWithIds.put(R.id.lineView, 6);
    }

    public NowInfoBsdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NowInfoBsdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags of the five views mapBindings located without an id entry, once they
        // have been found.
        this.btn.setTag(null);
        this.iconIV.setTag(null);
        this.mainLayout.setTag(null);
        this.subtitleTV.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-all bit. Every mask tested in executeBindings includes it, so
                // the first pass writes all four views.
                mDirtyFlags = 0x10L;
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
        // An unknown id leaves every field untouched and returns false. A null for id 28 throws
        // NullPointerException when unboxed, and a value of the wrong type throws
        // ClassCastException.
        if (28 == variableId) {
            setIcon((Integer) variable);
        }
        else if (118 == variableId) {
            setTitle((String) variable);
        }
        else if (11 == variableId) {
            setBtnText((String) variable);
        }
        else if (114 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags.
            // A change made while a pass is running is therefore kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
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
            // Copying and zeroing the flags inside one lock means any bit a setter sets after this
            // point starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconVar = mIcon;
        String titleVar = mTitle;
        String btnTextVar = mBtnText;
        String subtitleVar = mSubtitle;
        boolean iconIsNotEmpty = false;
        boolean titleIsNotNull = false;
        boolean subtitleIsNotNull = false;

        // Example: after setTitle alone, dirtyFlags is 0x2, so only the 0x12 tests pass. The
        // title's text and visibility are rewritten, while the icon, subtitle and button are left
        // as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            iconIsNotEmpty = iconVar != 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // An empty title still counts as present; only null gives false here.
            titleIsNotNull = titleVar != null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            subtitleIsNotNull = subtitleVar != null;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.btn, btnTextVar);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Visibility is set first from iconIsNotEmpty, then the drawable id is passed on
            // whatever its value.
            ViewExtKt.show(this.iconIV, iconIsNotEmpty);
            BindingHelperKt.setImageDrawable(this.iconIV, iconVar);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewExtKt.show(this.subtitleTV, subtitleIsNotNull);
            TextViewBindingAdapter.setText(this.subtitleTV, subtitleVar);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewExtKt.show(this.titleTV, titleIsNotNull);
            TextViewBindingAdapter.setText(this.titleTV, titleVar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: icon
        0x2L: title
        0x4L: btnText
        0x8L: subtitle
        0x10L: rebind all
    */
}
