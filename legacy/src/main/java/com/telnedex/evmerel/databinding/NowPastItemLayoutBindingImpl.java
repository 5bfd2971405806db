/*
 * Implements the past opinion row binding. setOpinion or invalidateAll sets dirty bits.
 * executeBindings then reads every field of the Data object once, derives the like text and four
 * visibility values, and writes them into the views. Bit 0x1 means the opinion changed and 0x2
 * means a full invalidation, and either one rebinds the whole row. Bit 0x400 is set during the
 * pass itself to mark that the vote-count text must be built. Views without a binding expression
 * are only looked up by id and are left untouched.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class NowPastItemLayoutBindingImpl extends NowPastItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression get fixed slots 13 to 20 in the bindings array, after
        // the expression views in slots 0 to 12; the constructor casts by these indexes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editIV, 13);
        sViewsWithIds.put(R.id.userInfLY, 14);
        sViewsWithIds.put(R.id.userHeight, 15);
        sViewsWithIds.put(R.id.userKg, 16);
        sViewsWithIds.put(R.id.descriptionLY, 17);
        sViewsWithIds.put(R.id.descPhotosRV, 18);
        sViewsWithIds.put(R.id.productPropertiesLY, 19);
        sViewsWithIds.put(R.id.likeFingerIV, 20);
    }
    /**
     * The root ConstraintLayout, kept only so its lookup tag can be cleared; no value is bound to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NowPastItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 21 slots: 0 to 12 for tagged expression views plus the eight id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NowPastItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // colorTV comes from slot 9 and variantTitleTV from slot 10, so moving a view in the
        // layout means changing both its index and its position here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.RatingBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the lookup tags that mapBindings used to find each expression view.
        this.colorTV.setTag(null);
        this.colorTitleTV.setTag(null);
        this.dateTV.setTag(null);
        this.descTV.setTag(null);
        this.likeInfTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImageIV.setTag(null);
        this.productNameTV.setTag(null);
        this.ratingBar.setTag(null);
        this.rejectMsgTV.setTag(null);
        this.userFullnameTV.setTag(null);
        this.variantTV.setTag(null);
        this.variantTitleTV.setTag(null);
        setRootTag(root);
        // Queues a first pass so the row shows the empty state, with the optional views hidden,
        // before any opinion is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1 bit, which is harmless because every rebind branch
                // tests the combined 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true right after construction too, since invalidateAll leaves 0x2 set until
            // the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the only id this binding accepts; any other id returns false.
        if (79 == variableId) {
            setOpinion((com.telnedex.evmerel.model.response.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpinion(@Nullable com.telnedex.evmerel.model.response.Data Opinion) {
        this.mOpinion = Opinion;
        synchronized(this) {
            // Uses the same lock that executeBindings holds while it snapshots and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        // Only queues the rebind; nothing in the views changes during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change inside a Data object shows only after setOpinion or
        // invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one step, so updates that arrive during the pass queue a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String opinionBrand = null;
        int opinionVoteCount = 0;
        // Read once into a local, so the whole pass works on one object even if setOpinion runs
        // meanwhile.
        com.telnedex.evmerel.model.response.Data opinion = mOpinion;
        java.lang.String opinionCreatedTimeStr = null;
        java.lang.String opinionCustomerName = null;
        java.lang.String opinionComment = null;
        java.lang.String opinionProductName = null;
        java.lang.String opinionProductColor = null;
        java.lang.String opinionProductImageUrl = null;
        java.lang.String opinionProductSize = null;
        int opinionOpinionStatus = 0;
        int opinionRating = 0;
        boolean opinionVoteCountInt0 = false;
        boolean opinionOpinionStatusInt3 = false;
        boolean opinionProductColorJavaLangObjectNull = false;
        boolean opinionProductSizeJavaLangObjectNull = false;
        boolean opinionCustomerNameJavaLangObjectNotNull = false;
        int opinionOpinionStatusInt3ViewVISIBLEViewGONE = 0;
        int opinionProductSizeJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int opinionProductColorJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int opinionCustomerNameJavaLangObjectNotNullViewVISIBLEViewGONE = 0;
        java.lang.String opinionVoteCountKisiTarafindanBegenildi = null;
        java.lang.String opinionVoteCountInt0HenuzBegenilmediOpinionVoteCountKisiTarafindanBegenildi = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null opinion leaves every string null and every number 0. The status then
                // differs from 3, and colour, size and name count as null, so rejectMsgTV and the
                // colour, size and name views all become GONE and the like text is the zero-vote
                // message.
                if (opinion != null) {
                    // read opinion.brand
                    opinionBrand = opinion.getBrand();
                    // read opinion.voteCount
                    opinionVoteCount = opinion.getVoteCount();
                    // read opinion.productImageUrl
                    opinionProductImageUrl = opinion.getProductImageUrl();
                    // read opinion.opinionStatus
                    opinionOpinionStatus = opinion.getOpinionStatus();
                    // read opinion.rating
                    opinionRating = opinion.getRating();
                    // read opinion.productColor
                    opinionProductColor = opinion.getProductColor();
                    // read opinion.createdTimeStr
                    opinionCreatedTimeStr = opinion.getCreatedTimeStr();
                    // read opinion.comment
                    opinionComment = opinion.getComment();
                    // read opinion.productSize
                    opinionProductSize = opinion.getProductSize();
                    // read opinion.customerName
                    opinionCustomerName = opinion.getCustomerName();
                    // read opinion.productName
                    opinionProductName = opinion.getProductName();
                }


                // read opinion.voteCount == 0
                opinionVoteCountInt0 = (opinionVoteCount) == (0);
                // read opinion.opinionStatus == 3
                opinionOpinionStatusInt3 = (opinionOpinionStatus) == (3);
                // read opinion.productColor == null
                opinionProductColorJavaLangObjectNull = (opinionProductColor) == (null);
                // read opinion.productSize == null
                opinionProductSizeJavaLangObjectNull = (opinionProductSize) == (null);
                // read opinion.customerName != null
                opinionCustomerNameJavaLangObjectNotNull = (opinionCustomerName) != (null);
                // Bit 0x400 marks a non-zero vote count; this is the bit that gates building the
                // count text below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(opinionVoteCountInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opinionOpinionStatusInt3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opinionProductColorJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opinionProductSizeJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(opinionCustomerNameJavaLangObjectNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read opinion.opinionStatus == 3 ? View.VISIBLE : View.GONE
                opinionOpinionStatusInt3ViewVISIBLEViewGONE = ((opinionOpinionStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read opinion.productSize == null ? View.GONE : View.VISIBLE
                opinionProductSizeJavaLangObjectNullViewGONEViewVISIBLE = ((opinionProductSizeJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read opinion.productColor == null ? View.GONE : View.VISIBLE
                opinionProductColorJavaLangObjectNullViewGONEViewVISIBLE = ((opinionProductColorJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read opinion.customerName != null ? View.VISIBLE : View.GONE
                opinionCustomerNameJavaLangObjectNotNullViewVISIBLEViewGONE = ((opinionCustomerNameJavaLangObjectNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only for a non-zero count. Example: voteCount 5 gives "5" followed by the fixed
        // suffix, while voteCount 0 skips this and leaves the value null.
        if ((dirtyFlags & 0x400L) != 0) {

                // read String.valueOf(opinion.voteCount) + " kişi tarafından beğenildi"
                opinionVoteCountKisiTarafindanBegenildi = java.lang.String.valueOf(opinionVoteCount) + " ki\u015fi taraf\u0131ndan be\u011fenildi";
        }

        // Takes the fixed zero-vote message when the count is 0 and the text built above
        // otherwise, so the null left by the skipped branch is never shown.
        if ((dirtyFlags & 0x3L) != 0) {

                // read opinion.voteCount == 0 ? "Henüz beğenilmedi" : (vote count text)
                opinionVoteCountInt0HenuzBegenilmediOpinionVoteCountKisiTarafindanBegenildi = ((opinionVoteCountInt0) ? ("Hen\u00fcz be\u011fenilmedi") : (opinionVoteCountKisiTarafindanBegenildi));
        }
        // Every bound view is written whenever 0x1 or 0x2 is set; there is no tracking of changes
        // per field.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorTV, opinionProductColor);
            // The colour value and its title share one visibility, so neither shows without the
            // other.
            this.colorTV.setVisibility(opinionProductColorJavaLangObjectNullViewGONEViewVISIBLE);
            this.colorTitleTV.setVisibility(opinionProductColorJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTV, opinionCreatedTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTV, opinionComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeInfTV, opinionVoteCountInt0HenuzBegenilmediOpinionVoteCountKisiTarafindanBegenildi);
            // Passes the raw URL to the app's loadUrl extension, and the URL may be null when no
            // opinion or image is set.
            com.telnedex.evmerel.utils.ext.ImageViewExtKt.loadUrl(this.productImageIV, opinionProductImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTV, opinionProductName);
            // Runs after setText, with the brand as its argument and the product name already in
            // the view.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapterKt.withBoldStyleWords(this.productNameTV, opinionBrand);
            // A null opinion gives rating 0, which clears the stars of a reused row.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, opinionRating);
            // Example: opinionStatus 3 shows the reject message, while 0, 1, 2 or any other value
            // hides it with GONE, which also frees its space.
            this.rejectMsgTV.setVisibility(opinionOpinionStatusInt3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFullnameTV, opinionCustomerName);
            // Only null is tested, so an empty name still leaves the view visible.
            this.userFullnameTV.setVisibility(opinionCustomerNameJavaLangObjectNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variantTV, opinionProductSize);
            // The size value and its title share one visibility, in the same way as colour above.
            this.variantTV.setVisibility(opinionProductSizeJavaLangObjectNullViewGONEViewVISIBLE);
            this.variantTitleTV.setVisibility(opinionProductSizeJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
