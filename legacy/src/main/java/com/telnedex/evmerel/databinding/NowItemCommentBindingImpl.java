/*
 * Binds a review row. It maps the inflated views, then on each binding pass copies the review's
 * rating, date, name, comment, vote count, color and size into them. It hides the color, size and
 * name views when their value is null. A second, independent input, isNow, picks the rating bar's
 * tint color. setOpinion ORs bit 0x1 and setIsNow ORs bit 0x2 into mDirtyFlags, and both request a
 * rebind. executeBindings snapshots the bits and runs the opinion work under mask 0x5 and the tint
 * work under mask 0x6; the 0x4 bit set by invalidateAll enables both.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class NowItemCommentBindingImpl extends NowItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no expression get slots 10–17; the expression-bound views fill slots 0–9 of
        // the same 18-entry array.
        sViewsWithIds.put(R.id.lyUserInf, 10);
        sViewsWithIds.put(R.id.userHeight, 11);
        sViewsWithIds.put(R.id.userKg, 12);
        sViewsWithIds.put(R.id.descriptionLY, 13);
        sViewsWithIds.put(R.id.descPhotosRV, 14);
        sViewsWithIds.put(R.id.sellerTV, 15);
        sViewsWithIds.put(R.id.productPropertiesLY, 16);
        sViewsWithIds.put(R.id.menuIV, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public NowItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NowItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: colorTV is slot 6, colorTitleTV slot
        // 5, ratingBar slot 1, and so on. The 0 means no observable fields, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.RatingBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags on the expression-bound views after mapBindings has used them to find
        // each view.
        this.colorTV.setTag(null);
        this.colorTitleTV.setTag(null);
        this.descTV.setTag(null);
        this.likeTV.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.tvDate.setTag(null);
        this.userFullnameTV.setTag(null);
        this.variantTV.setTag(null);
        this.variantTitleTV.setTag(null);
        setRootTag(root);
        // Starts with a full pass so both the opinion block and the tint block run once, even
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so this one bit refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 79 is opinion and 52 is isNow; an unknown id returns false so the caller knows it
            // belongs to another layout.
            if (79 == variableId) {
                setOpinion((com.telnedex.evmerel.model.response.DataForDetailEvaluate) variable);
            }
            else if (52 == variableId) {
                setIsNow((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOpinion(@Nullable com.telnedex.evmerel.model.response.DataForDetailEvaluate Opinion) {
        this.mOpinion = Opinion;
        synchronized(this) {
            // Bit 0x1 reruns only the opinion block, leaving the rating bar tint as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setIsNow(@Nullable java.lang.Boolean IsNow) {
        this.mIsNow = IsNow;
        synchronized(this) {
            // Bit 0x2 reruns only the tint block; texts and visibilities keep their last values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter that runs during this pass sets its
            // bit in the fresh word and schedules another pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telnedex.evmerel.model.response.DataForDetailEvaluate opinion = mOpinion;
        java.lang.Boolean isNow = mIsNow;
        // These initial values reach the views when opinion is null: null texts, rating 0 and a
        // vote count of 0.
        java.lang.String opinionProductColor = null;
        int likeTVColorDgDustyGrayLikeTVColorNiagara = 0;
        java.lang.String stringValueOfOpinionVoteCount = null;
        int opinionRating = 0;
        int opinionVoteCount = 0;
        boolean isNowSafe = false;
        java.lang.String opinionCreatedTimeStr = null;
        java.lang.String opinionComment = null;
        java.lang.String opinionProductSize = null;
        java.lang.String opinionCustomerName = null;
        int opinionCustomerNameContrideZEROVIEWGONEVISIBLE = 0;
        boolean opinionCustomerVoted = false;
        boolean opinionProductColorNull = false;
        boolean opinionProductSizeNull = false;
        boolean opinionCustomerNameNotNull = false;
        int opinionProductColorContrideZEROVIEWGONEVISIBLE = 0;
        int opinionProductSizeContrideZEROVIEWGONEVISIBLE = 0;
        int isNowRatingBarColorDgNowMainColorRatingBarColorBlue = 0;

        // The opinion block runs when opinion changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null opinion skips the reads, so color, size and name stay null and their
                // views are hidden below.
                if (opinion != null) {
                    // read opinion.rating
                    opinionRating = opinion.getRating();
                    // read opinion.voteCount
                    opinionVoteCount = opinion.getVoteCount();
                    // read opinion.productColor
                    opinionProductColor = opinion.getProductColor();
                    // read opinion.isCustomerVoted
                    opinionCustomerVoted = opinion.isCustomerVoted();
                    // read opinion.createdTimeStr
                    opinionCreatedTimeStr = opinion.getCreatedTimeStr();
                    // read opinion.comment
                    opinionComment = opinion.getComment();
                    // read opinion.productSize
                    opinionProductSize = opinion.getProductSize();
                    // read opinion.customerName
                    opinionCustomerName = opinion.getCustomerName();
                }
            // Records the like-icon color choice in the local copy: 0x1000 when the customer
            // voted, 0x800 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(opinionCustomerVoted) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read String.valueOf(opinion.voteCount)
                stringValueOfOpinionVoteCount = java.lang.String.valueOf(opinionVoteCount);
                // read (opinion.productColor) == (null)
                opinionProductColorNull = (opinionProductColor) == (null);
                // read opinion.customerVoted ? @color/niagara : @color/dgDustyGray
                likeTVColorDgDustyGrayLikeTVColorNiagara = ((opinionCustomerVoted) ? (androidx.databinding.ViewDataBinding.getColorFromResource(likeTV, R.color.niagara)) : (androidx.databinding.ViewDataBinding.getColorFromResource(likeTV, R.color.dgDustyGray)));
                // read (opinion.productSize) == (null)
                opinionProductSizeNull = (opinionProductSize) == (null);
                // read (opinion.customerName) != (null)
                opinionCustomerNameNotNull = (opinionCustomerName) != (null);

                // The color, size and name null tests each record one branch bit per outcome in
                // the same way.
                if((dirtyFlags & 0x5L) != 0) {
                    if(opinionProductColorNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(opinionProductSizeNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(opinionCustomerNameNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE. A missing size therefore removes the size
                // value and its title from the layout instead of leaving an empty gap.
                if(opinionProductSizeNull) {
                    opinionProductSizeContrideZEROVIEWGONEVISIBLE = 8;
                }
                else {
                    opinionProductSizeContrideZEROVIEWGONEVISIBLE = 0;
                }
                if(opinionProductColorNull) {
                    opinionProductColorContrideZEROVIEWGONEVISIBLE = 8;
                }
                else {
                    opinionProductColorContrideZEROVIEWGONEVISIBLE = 0;
                }
                // The name test is inverted relative to the two above: a non-null name gives 0 and
                // shows the view, while a null customerName gives 8 and removes it.
                if(opinionCustomerNameNotNull) {
                    opinionCustomerNameContrideZEROVIEWGONEVISIBLE = 0;
                }
                else {
                    opinionCustomerNameContrideZEROVIEWGONEVISIBLE = 8;
                }
        }

        // The tint block runs when isNow changed (0x2) or on invalidate-all (0x4); a null isNow
        // unboxes to false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(isNow)
                isNowSafe = androidx.databinding.ViewDataBinding.safeUnbox(isNow);

            if((dirtyFlags & 0x6L) != 0) {
                // isNow true selects dgNowMainColor; false or null selects blue.
                if(isNowSafe) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read safeUnbox(isNow) ? @color/dgNowMainColor : @color/blue
                isNowRatingBarColorDgNowMainColorRatingBarColorBlue = ((isNowSafe) ? (androidx.databinding.ViewDataBinding.getColorFromResource(ratingBar, R.color.dgNowMainColor)) : (androidx.databinding.ViewDataBinding.getColorFromResource(ratingBar, R.color.blue)));
            }
        // Opinion values are applied under the same 0x5 mask, so a change to isNow alone skips all
        // of these setters.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorTV, opinionProductColor);
            // The color value and its title share one visibility, so neither shows without the
            // other.
            this.colorTV.setVisibility(opinionProductColorContrideZEROVIEWGONEVISIBLE);
            this.colorTitleTV.setVisibility(opinionProductColorContrideZEROVIEWGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTV, opinionComment);

            // The like count's start drawable is tinted niagara when the customer voted and
            // dgDustyGray otherwise. For example, a voteCount of 12 shows "12", and a null opinion
            // shows "0".
            com.telnedex.evmerel.utils.ext.TextViewExtKt.setStartDrawTint(this.likeTV, likeTVColorDgDustyGrayLikeTVColorNiagara);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeTV, stringValueOfOpinionVoteCount);

            // The int rating goes to the adapter unchanged; a null opinion gives 0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, opinionRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, opinionCreatedTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFullnameTV, opinionCustomerName);
            // Name visibility comes from the null test, so a null name removes the view even
            // though setText also received null.
            this.userFullnameTV.setVisibility(opinionCustomerNameContrideZEROVIEWGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variantTV, opinionProductSize);
            // The size value and its title share one visibility, as the color value and its title
            // do.
            this.variantTV.setVisibility(opinionProductSizeContrideZEROVIEWGONEVISIBLE);
            this.variantTitleTV.setVisibility(opinionProductSizeContrideZEROVIEWGONEVISIBLE);
        }
        // The tint list is applied under mask 0x6 and only on API 21 or higher; on older builds
        // this call is skipped entirely.
        if ((dirtyFlags & 0x6L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
            // progress tint lists need API 21
            this.ratingBar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isNowRatingBarColorDgNowMainColorRatingBarColorBlue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
