/*
 * Maps a selected flag, an info string and a title onto a check icon and two text views. Each
 * setter stores its value, sets its own dirty bit under the object lock (isSelected 0x1, info 0x2,
 * title 0x4) and requests a rebind; invalidateAll sets 0x8 to force every view. executeBindings
 * takes a snapshot of the bits and clears them. It then updates only the views whose mask overlaps
 * the snapshot, so changing one input leaves the other views alone.
 */
package com.telnedex.evmerel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.utils.ext.TextViewExtKt;

public class LayoutNowSlotBindingImpl extends LayoutNowSlotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the four slots are filled during mapping, with slot 0 as
        // the root layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView textInfo;

    public LayoutNowSlotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNowSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes icCheck and bindings[2] becomes textTitle, following the base
        // constructor's order. bindings[3] is kept here as textInfo because the base class has no
        // field for it.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icCheck.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textInfo = (TextView) bindings[3];
        this.textInfo.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // The flags start at 0x8, so the first pass sets the icon, the font and both texts even
        // when every input is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 64, 35 and 118 route to the three setters, and each setter sends the same id to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast.
        if (64 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (35 == variableId) {
            setInfo((String) variable);
        }
        else if (118 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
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
        // Each field is read once into a local, so the whole pass works from one set of values.
        Boolean isSelected = mIsSelected;
        String info = mInfo;
        String title = mTitle;
        String textTitleJava = null;
        boolean isSelectedJavaLangBooleanFalse = false;
        Drawable icCheckAndroidComTelnedexEvmerelDatabindingLayoutNowSlotBindingImplIcCheckAndroidDrawableIcSlotSelectedIsSelectedJavaLangBooleanFalseDrawableIcSlotUnselected = null;

        // Mask 0x9 fires on an isSelected change or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null isSelected keeps the default false, which gives the unselected icon and
                // the jost string.
                if (isSelected != null) {
                    // read isSelected
                    isSelectedJavaLangBooleanFalse = isSelected;
                }
                // These extra bits record the chosen branch in the local copy only; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0x9L) != 0) {
                    if(isSelectedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                    }
                }
            if(isSelectedJavaLangBooleanFalse) {
                    // When selected, the string is jost_medium, otherwise jost. It is read from
                    // resources and passed to TextViewExtKt.font below.
                    textTitleJava = textTitle.getResources().getString(R.string.jost_medium);
            }
            else {
                    textTitleJava = textTitle.getResources().getString(R.string.jost);
            }
            // read isSelected ? @drawable/ic_slot_selected : @drawable/ic_slot_unselected
            icCheckAndroidComTelnedexEvmerelDatabindingLayoutNowSlotBindingImplIcCheckAndroidDrawableIcSlotSelectedIsSelectedJavaLangBooleanFalseDrawableIcSlotUnselected = isSelectedJavaLangBooleanFalse ? AppCompatResources.getDrawable(icCheck.getContext(), R.drawable.ic_slot_selected) : AppCompatResources.getDrawable(icCheck.getContext(), R.drawable.ic_slot_unselected);
        }
        // Uses the same 0x9 mask as the computation above, so the icon and font locals are always
        // set whenever this branch runs.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icCheck, icCheckAndroidComTelnedexEvmerelDatabindingLayoutNowSlotBindingImplIcCheckAndroidDrawableIcSlotSelectedIsSelectedJavaLangBooleanFalseDrawableIcSlotUnselected);
            TextViewExtKt.font(this.textTitle, textTitleJava);
        }
        // Example: after only setInfo the flags are 0x2. Then 0x2 & 0x9 is 0 and 0x2 & 0xc is 0,
        // but 0x2 & 0xa is 2, so only textInfo changes.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.textInfo, info);
        }
        // The title text follows 0xc while the title font follows 0x9, so a selection change
        // restyles the title without resetting its text.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): info
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelected ? @string/jost_medium : @string/jost
        flag 5 (0x20L): isSelected ? @string/jost_medium : @string/jost
        flag 6 (0x40L): isSelected ? @drawable/ic_slot_selected : @drawable/ic_slot_unselected
        flag 7 (0x80L): isSelected ? @drawable/ic_slot_selected : @drawable/ic_slot_unselected
    flag mapping end*/
}
