/*
 * Binds one rating-filter row (a LinearLayoutCompat root, a RatingBar and a count text view) to
 * two variables: an isNow flag and a ProductRatings item. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock and refreshes only the views whose inputs changed. Bit 0x1 marks isNow, 0x2
 * marks the rating item and 0x4 marks a full refresh, so the masks 0x5 and 0x6 each mean "this
 * input or everything".
 */
package com.telnedex.evmerel.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.ProductRatings;

public class RatingFilterItemBindingImpl extends RatingFilterItemBinding {

    /**
     * With no included layouts and no id map, mapBindings finds all three views by their binding
     * tags and places them in slots 0 to 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.RatingBar mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * Starts with every bit set, so the binding already reads as pending before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RatingFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the rating bar and the count text, which the private constructor
        // reads back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RatingFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // mapBindings has already used each view's tag to find it, and the view is now held
        // directly, so the tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RatingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 52 routes to setIsNow and id 89 to setPr. Any other id returns false, telling the
        // caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (52 == variableId) {
            setIsNow((Boolean) variable);
        } else if (89 == variableId) {
            setPr((ProductRatings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsNow(@Nullable Boolean IsNow) {
        this.mIsNow = IsNow;
        synchronized (this) {
            // Sets only the isNow bit, so the next pass skips the rating, the text and the
            // background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setPr(@Nullable ProductRatings Pr) {
        this.mPr = Pr;
        synchronized (this) {
            // Sets only the item bit. For example, after just setPr the flags are 0x2, which does
            // not match mask 0x5, so the progress tint is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets a bit the next pass will see instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNow = mIsNow;
        java.lang.Integer pr7Count = null;
        java.lang.Boolean pr6IsSelected = null;
        java.lang.Integer prRating = null;
        com.telnedex.evmerel.model.ProductRatings pr = mPr;
        int isNowMboundView1AndroidColorDgNowMainColorMboundView1AndroidColorBlue = 0;
        int prRatingJavaLangIntegerZero = 0;
        Drawable prIsSelectedDrawable = null;
        java.lang.String prCountJavaLangIntegerZeroJavaLangStringCharsequenceJavaLangString = null;

        // A null isNow unboxes to false and selects the blue color; true selects dgNowMainColor.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isNow)
                boolean isNowJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isNow);


                if ((dirtyFlags & 0x5L) != 0) {
                    if (isNowJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read isNow ? R.color.dgNowMainColor : R.color.blue
                    isNowMboundView1AndroidColorDgNowMainColorMboundView1AndroidColorBlue = (isNowJavaLangBooleanFalse) ? (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.dgNowMainColor)) : (androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.blue));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every read stays null and unboxes to false or 0, so the row
                // shows the unselected background, a rating of 0 and the text " (0)".
                if (pr != null) {
                    // read pr.isSelected
                    pr6IsSelected = pr.isSelected();
                    // read pr.rating
                    prRating = pr.getRating();
                    // read pr.count
                    pr7Count = pr.getCount();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(pr.isSelected)
                boolean prIsSelectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(pr6IsSelected);
                // read androidx.databinding.ViewDataBinding.safeUnbox(pr.rating)
                prRatingJavaLangIntegerZero = androidx.databinding.ViewDataBinding.safeUnbox(prRating);
                // read androidx.databinding.ViewDataBinding.safeUnbox(pr.count)
                int prCountJavaLangIntegerZero = androidx.databinding.ViewDataBinding.safeUnbox(pr7Count);


            if ((dirtyFlags & 0x6L) != 0) {
                if (prIsSelectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read pr.isSelected ? R.drawable.bg_selected_rectangle : R.drawable.bg_delivery_info_slot
                    prIsSelectedDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), (prIsSelectedJavaLangBooleanFalse) ? (R.drawable.bg_selected_rectangle) : (R.drawable.bg_delivery_info_slot));
                    // read (" (" + androidx.databinding.ViewDataBinding.safeUnbox(pr.count)) + ")"
                    prCountJavaLangIntegerZeroJavaLangStringCharsequenceJavaLangString = (" (" + prCountJavaLangIntegerZero) + ")";
        }
        // Background, rating and count text are updated together because all three come from the
        // item.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, prIsSelectedDrawable);
            RatingBarBindingAdapter.setRating(this.mboundView1, prRatingJavaLangIntegerZero);
            TextViewBindingAdapter.setText(this.mboundView2, prCountJavaLangIntegerZeroJavaLangStringCharsequenceJavaLangString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The tint is applied only when the build SDK is at least 21, the level at which
            // RatingBar supports setProgressTintList; on older devices the color is computed but
            // never used.
            if (getBuildSdkInt() >= 21) {


                this.mboundView1.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isNowMboundView1AndroidColorDgNowMainColorMboundView1AndroidColorBlue));
            }
        }
    }
}
