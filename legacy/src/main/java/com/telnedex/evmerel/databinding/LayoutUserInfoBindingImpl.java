/*
 * Binds the user information screen layout: it finds the toolbar, tab and pager views by slot and
 * recolours the toolbar background from a nullable isBoyNow flag. Setting isBoyNow, directly or
 * through setVariable, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4.
 * When the rebind runs, executeBindings takes and clears the flags and, if either bit is set,
 * picks the green or white colour and applies it as the background. Every read or write of the
 * flags is synchronized because setters and the binding pass can touch them at different times.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.membership.userinfo.UserInformationViewModel;

public class LayoutUserInfoBindingImpl extends LayoutUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1, the root and
     * rlToolBarBackground, are not listed and are found by their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbarbase, 3);
        sViewsWithIds.put(R.id.tvPageTitle, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tabLayoutUserInfo, 6);
        sViewsWithIds.put(R.id.viewTabLayout, 7);
        sViewsWithIds.put(R.id.viewPagerUserInfo, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8, one more than the highest slot in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags from the layout once mapBindings has used them to find these
        // views.
        this.mboundView0.setTag(null);
        this.rlToolBarBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; executeBindings tests 0x5, so this alone makes
                // it repaint the background.
                mDirtyFlags = 0x4L;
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
        // 39 and 123 are the ids for isBoyNow and viewModel; any other id changes nothing and
        // returns false to say the variable was not taken.
        if (39 == variableId) {
            setIsBoyNow((java.lang.Boolean) variable);
        }
        else if (123 == variableId) {
            setViewModel((UserInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBoyNow(@Nullable java.lang.Boolean IsBoyNow) {
        this.mIsBoyNow = IsBoyNow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UserInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no outside object ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock means a setter that runs during this
            // pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBoyNow = mIsBoyNow;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBoyNow = false;
        int rlToolBarBackgroundAndroidColorDgWhiteRlToolBarBackgroundAndroidColorBnGreen = 0;

        // 0x5 combines the isBoyNow bit and the full-rebind bit. safeUnbox turns a null isBoyNow
        // into false, so null gives dgWhite; isBoyNow TRUE gives bn_green.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isBoyNow)
                androidxDatabindingViewDataBindingSafeUnboxIsBoyNow = androidx.databinding.ViewDataBinding.safeUnbox(isBoyNow);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsBoyNow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxIsBoyNow ? @color/bn_green : @color/dgWhite
                rlToolBarBackgroundAndroidColorDgWhiteRlToolBarBackgroundAndroidColorBnGreen = ((androidxDatabindingViewDataBindingSafeUnboxIsBoyNow) ? (getColorFromResource(rlToolBarBackground, R.color.bn_green)) : (getColorFromResource(rlToolBarBackground, R.color.dgWhite)));
        }
        // Applies the colour, converted to a drawable, only in the same cases where it was
        // computed above.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlToolBarBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(rlToolBarBackgroundAndroidColorDgWhiteRlToolBarBackgroundAndroidColorBnGreen));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
