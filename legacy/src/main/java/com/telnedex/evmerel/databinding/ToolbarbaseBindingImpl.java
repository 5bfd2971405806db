/*
 * Implements the toolbar binding. The constructor maps the inflated tree into an index array,
 * hands the views to the base class, resets three tags and calls invalidateAll. Each setter stores
 * its value, ORs one bit into mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings later snapshots and clears those bits and recomputes only the colours
 * whose inputs changed. Bits above 0x4 live only in the local dirtyFlags copy and record which
 * branch each condition took, so a colour resource is looked up only for the branch that will be
 * used.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * Only the background colours of rlToolBarBackground and viewBottomLine are bound here. They
 * follow isBarcodeScreen and isEvmerelNow, and every other view is only exposed.
 */
public class ToolbarbaseBindingImpl extends ToolbarbaseBinding {

    /**
     * No included layouts exist in this tree, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are not listed here and are the
     * three views whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarbase, 3);
        sViewsWithIds.put(R.id.tvPageTitle, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.buttonAddAddress, 6);
        sViewsWithIds.put(R.id.tvPageTitleCentral, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.ivProductSpan, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
        sViewsWithIds.put(R.id.ivShare, 11);
        sViewsWithIds.put(R.id.ivLike, 12);
        sViewsWithIds.put(R.id.tvClearFilter, 13);
        sViewsWithIds.put(R.id.ivSettings, 14);
        sViewsWithIds.put(R.id.searchView, 15);
    }

    public ToolbarbaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 to 15 read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ToolbarbaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange returning false unconditionally.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.telnedex.evmerel.utils.ui.ApTextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // The tags on the three expression-bound views are reset to null once mapping is done, and
        // setRootTag records this binding on root.
        this.appBarLayout.setTag(null);
        this.rlToolBarBackground.setTag(null);
        this.viewBottomLine.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply both colours even though neither variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough, because every input test in
                // executeBindings masks it in through 0x7 or 0x6, and the 0x8 branch follows from
                // the 0x7 block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout; a non-Boolean value fails the cast.
        if (40 == variableId) {
            setIsEvmerelNow((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setIsBarcodeScreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEvmerelNow(@Nullable java.lang.Boolean IsEvmerelNow) {
        this.mIsEvmerelNow = IsEvmerelNow;
        synchronized(this) {
            // Bit 0x1 is in the 0x7 mask but not in 0x6, so it triggers only the background colour
            // and leaves the bottom line alone.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change first, and then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsBarcodeScreen(@Nullable java.lang.Boolean IsBarcodeScreen) {
        this.mIsBarcodeScreen = IsBarcodeScreen;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so it recomputes both colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a setter called during
            // binding marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsEvmerelNow = mIsEvmerelNow;
        java.lang.Boolean IsBarcodeScreen = mIsBarcodeScreen;

        int colorsdgWhiteColorbnGreencolorsblackcolorsdgGallery = 0;
        boolean isBarcodeScreenBoolean_false = false;
        int colorsdgWhiteColorbnGreen = 0;
        int isBarcodeScreenviewBindingGetContextGetColorRcolordgGallery = 0;
        boolean IsEvmerelNowBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                    // safeUnbox turns a null isBarcodeScreen into false, so an unset variable
                    // behaves like a normal screen.
                    isBarcodeScreenBoolean_false = safeUnbox(IsBarcodeScreen);
            if((dirtyFlags & 0x7L) != 0) {
                if(isBarcodeScreenBoolean_false) {
                        // 0x10 and 0x8 are local branch bits: 0x8 requests the isEvmerelNow lookup
                        // below, and 0x10 skips it.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // 0x6 covers only isBarcodeScreen and invalidateAll. The bottom line colour does
                // not depend on isEvmerelNow, so changing only that flag leaves the bottom line
                // untouched.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(isBarcodeScreenBoolean_false) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {

                        colorsdgWhiteColorbnGreencolorsblackcolorsdgGallery = isBarcodeScreenBoolean_false ? getColorFromResource(viewBottomLine, R.color.black) : getColorFromResource(viewBottomLine, R.color.dgGallery);
                }
        }
        // 0x8 is set only when the screen is not a barcode screen. The isEvmerelNow colour is
        // therefore resolved only when it will be used.
        if ((dirtyFlags & 0x8L) != 0) {



                    // A null isEvmerelNow also unboxes to false, which selects dgWhite.
                    IsEvmerelNowBoolean = safeUnbox(IsEvmerelNow);
            if((dirtyFlags & 0x8L) != 0) {
                if(IsEvmerelNowBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if ((dirtyFlags & 0x8L) != 0) {

                        colorsdgWhiteColorbnGreen = ((IsEvmerelNowBoolean) ? (getColorFromResource(rlToolBarBackground, R.color.bn_green)) : (getColorFromResource(rlToolBarBackground, R.color.dgWhite)));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // A barcode screen wins and gives black whatever isEvmerelNow is. Otherwise the
                // colour is bn_green when isEvmerelNow is true, else dgWhite. Example:
                // isBarcodeScreen null and isEvmerelNow true gives bn_green.
                isBarcodeScreenviewBindingGetContextGetColorRcolordgGallery = isBarcodeScreenBoolean_false ? getColorFromResource(rlToolBarBackground, R.color.black) : colorsdgWhiteColorbnGreen;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three input bits, so setting only isEvmerelNow still repaints
            // the background, even on a barcode screen where the result stays black.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlToolBarBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(isBarcodeScreenviewBindingGetContextGetColorRcolordgGallery));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: isBarcodeScreen true gives black; false or null gives dgGallery.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBottomLine, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsdgWhiteColorbnGreencolorsblackcolorsdgGallery));
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll overwrites it with 0x4; after that
     * only bits 0x1 to 0x4 are ever stored here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEvmerelNow
        flag 1 (0x2L): isBarcodeScreen
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
