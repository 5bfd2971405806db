/*
 * Binds a coupon list row to two variables, a nullable Boolean active flag and a CouponItem. Each
 * setter stores its value, sets its own dirty bit (0x1 for active, 0x2 for the item), notifies the
 * property id and asks for a rebind. executeBindings takes a copy of the flags and clears them
 * under the lock. It then reruns only the groups whose bits are set. The active flag picks
 * drawables, colours and visibilities, and the item's fields are passed into ViewExtKt helpers and
 * TextView setters.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class CouponItemBindingImpl extends CouponItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression go to slots 11–15 of the 16-slot bindings array, and
     * slots 0–10 are found by tag. The constructor casts slots by index, so these numbers must
     * match the argument order of the super call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 11);
        sViewsWithIds.put(R.id.rightCL, 12);
        sViewsWithIds.put(R.id.ivCopyCoupon, 13);
        sViewsWithIds.put(R.id.couponCodeLL, 14);
        sViewsWithIds.put(R.id.couponCodeTitle, 15);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind; the
     * constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the size of the slot array, one entry per index from 0 to 15 used in the
        // constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.widget.TextView) bindings[10],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[13],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
                (android.widget.RelativeLayout) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (android.widget.TextView) bindings[6]);
        // These views, slots 0–10, were located by their layout tags, and the tags are cleared
        // once each view is captured.
        this.activeText.setTag(null);
        this.circleIV.setTag(null);
        this.couponCode.setTag(null);
        this.couponTitle.setTag(null);
        this.discountTW.setTag(null);
        this.infoText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCouponCode.setTag(null);
        this.tvCouponcode.setTag(null);
        this.tvPassiveDisCountAmount.setTag(null);
        this.validityText.setTag(null);
        // Tagging the root comes before invalidateAll, which schedules the first full bind that
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no setter but falls inside both masks used in executeBindings
                // (0x5 and 0x6), so a full invalidate reruns both the active group and the item
                // group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true for any set bit, including the initial -1 and the 0x4 full-invalidate
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 18 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing. A value of the wrong type fails at the cast.
        if (1 == variableId) {
            setActive((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setCouponItem((com.telnedex.evmerel.model.CouponItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActive(@Nullable java.lang.Boolean Active) {
        // Null is accepted; executeBindings treats a null flag the same as false.
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCouponItem(@Nullable com.telnedex.evmerel.model.CouponItem CouponItem) {
        // Null is accepted; the item group then sends null texts and a null item to the helpers.
        this.mCouponItem = CouponItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared together under the lock, so a setter that runs during binding
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean active = mActive;
        boolean ViewExtKt_setCouponTextColorToDark = false;
        com.telnedex.evmerel.model.CouponItem couponItem = mCouponItem;
        java.lang.String couponCodeText = null;
        java.lang.String couponDescription = null;
        android.graphics.drawable.Drawable drawableActiveBG = null;
        android.graphics.drawable.Drawable draweble = null;
        int couponCodeRlVG = 0;
        int infoTextVG = 0;
        java.lang.String couponValidateEndTime = null;

        // Example: with active = TRUE and flags 0x1, this block picks the gradient background and
        // the neon circle, makes the code row and validity text VISIBLE and sets the info text to
        // GONE; with active = null or FALSE it picks the opposite of each.
        if ((dirtyFlags & 0x5L) != 0) {


                // When active is null the flag keeps its default of false, so the row shows the
                // inactive look.
                if (active != null) {
                    // read active
                    ViewExtKt_setCouponTextColorToDark = androidx.databinding.ViewDataBinding.safeUnbox(active);
                }
            if ((dirtyFlags & 0x5L) != 0) {
                // mark the branch-dependent values as dirty
                if(ViewExtKt_setCouponTextColorToDark) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // background: gradient when active, plain white otherwise
            drawableActiveBG = ViewExtKt_setCouponTextColorToDark
                ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_active_coupon_gradient)
                : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.white_bg_radius_coupon);
            // circle icon: neon when active
            draweble = ViewExtKt_setCouponTextColorToDark
                ? AppCompatResources.getDrawable(this.circleIV.getContext(), R.drawable.circle_icon_neon)
                : AppCompatResources.getDrawable(this.circleIV.getContext(), R.drawable.circle_icon);
            // coupon code row and validity text are shown only when active
            couponCodeRlVG = ViewExtKt_setCouponTextColorToDark ? View.VISIBLE : View.GONE;
            // info text is hidden when active
            infoTextVG = ViewExtKt_setCouponTextColorToDark ? View.GONE : View.VISIBLE;
        }
        // Mask 0x6 is the item bit or a full invalidate. With a null item the three strings stay
        // null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (couponItem != null) {
                // read couponItem.couponCode
                couponCodeText = couponItem.getCouponCode();
                // read couponItem.couponDescription
                couponDescription = couponItem.getCouponDescription();
                // read couponItem.couponValidateEndTime
                couponValidateEndTime = couponItem.getCouponValidateEndTime();
            }
        }
        // The same item mask guards the writes. The item itself, possibly null, goes to the
        // discount and validity helpers, which read it on their own.
        if ((dirtyFlags & 0x6L) != 0) {

            com.telnedex.evmerel.utils.ext.ViewExtKt.setLastDayText(this.activeText, couponValidateEndTime);
            // The coupon code string fills both couponCode and tvCouponcode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCode, couponCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTitle, couponDescription);
            com.telnedex.evmerel.utils.ext.ViewExtKt.setDiscountAmountText(this.discountTW, couponItem);
            com.telnedex.evmerel.utils.ext.ViewExtKt.setCouponEndTime(this.infoText, couponValidateEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponcode, couponCodeText);
            com.telnedex.evmerel.utils.ext.ViewExtKt.setPassiveDiscountAmountText(this.tvPassiveDisCountAmount, couponItem);
            com.telnedex.evmerel.utils.ext.ViewExtKt.setValidityText(this.validityText, couponItem);
        }
        // activeText gets its text from setLastDayText above and its active state from isActive
        // here. When both bits are dirty, the text is written first.
        if ((dirtyFlags & 0x5L) != 0) {

            com.telnedex.evmerel.utils.ext.ViewExtKt.isActive(this.activeText, ViewExtKt_setCouponTextColorToDark);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.circleIV, draweble);
            com.telnedex.evmerel.utils.ext.ViewExtKt.setTextColor(this.couponCode, ViewExtKt_setCouponTextColorToDark);
            this.infoText.setVisibility(infoTextVG);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, drawableActiveBG);
            this.rlCouponCode.setVisibility(couponCodeRlVG);
            // validityText shares the visibility of the coupon code row, so both appear only when
            // active.
            this.validityText.setVisibility(couponCodeRlVG);
        }
    }
}
