/*
 * Binds one return-item row from four variables: a check state, an order product item, a reason
 * title and an expanded state. setVariable or the typed setters store each value, set a bit in
 * mDirtyFlags and schedule a rebind. The framework then calls executeBindings, which snapshots and
 * clears the bits under the instance lock, recomputes only the values whose inputs changed, and
 * writes them into the views captured in the constructor. The check state drives the row
 * background, view8's colour, the reason title's enabled state and its text. The product item
 * fills the image, texts and prices, and the expanded state picks the title's arrow.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

/**
 * The view fields and the m-prefixed variable fields are inherited from LayoutReturnItemBinding;
 * this class only fills and refreshes them.
 */
public class LayoutReturnItemBindingImpl extends LayoutReturnItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the checkbox and the reason RecyclerView are located by id, in binding slots 10 and
        // 11; every other bound view is found by its tag in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbReturnItem, 10);
        sViewsWithIds.put(R.id.rvReturnReason, 11);
    }

    public LayoutReturnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the ten tagged views plus the two id-mapped ones; mapBindings fills
        // the array that the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutReturnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to; each cast must match its slot, e.g. slot 10 is the checkbox and slot 0 the
        // root ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.telnedex.evmerel.ui.utils.CustomEvmerelCheckbox) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // The tags mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.imageView11.setTag(null);
        this.lyParent.setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        this.textView38.setTag(null);
        this.textView40.setTag(null);
        this.textView41.setTag(null);
        this.tvReturnReasonTitle.setTag(null);
        this.tvStrikePrice.setTag(null);
        this.view8.setTag(null);
        // Links the root view to this binding so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even if no setter has been called
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any partial bits are replaced by the single full-refresh bit
                // 0x10, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids fall through and return false, so the caller learns the variable does not
        // belong to this layout; the matched ids are the same ones each setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        // isCheck
        if (42 == variableId) {
            // A value of the wrong type fails here with a ClassCastException rather than being
            // ignored.
            setIsCheck((java.lang.Boolean) variable);
        }
        // returnOrder
        else if (100 == variableId) {
            setReturnOrder((com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem) variable);
        }
        // reasonTitle
        else if (96 == variableId) {
            setReasonTitle((java.lang.String) variable);
        }
        // isExpanded
        else if (48 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCheck(@Nullable java.lang.Boolean IsCheck) {
        // The value is stored before the bit is set, so the pass scheduled below reads it; a null
        // Boolean later unboxes to false.
        this.mIsCheck = IsCheck;
        synchronized(this) {
            // Bit 0x1 selects the blocks masked with 0x11 and 0x15.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setReturnOrder(@Nullable com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem ReturnOrder) {
        this.mReturnOrder = ReturnOrder;
        synchronized(this) {
            // Bit 0x2 selects only the product blocks masked with 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setReasonTitle(@Nullable java.lang.String ReasonTitle) {
        this.mReasonTitle = ReasonTitle;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x15 only, so a title change alone re-sets the title text
            // without recomputing backgrounds: 0x4 & 0x15 = 0x4, but 0x4 & 0x11 = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            // Bit 0x8 selects the arrow-drawable blocks masked with 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot, then clear under the lock: a setter running during this pass sets its bit on
        // the cleared field and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every view in this pass sees the same
        // values.
        java.lang.Boolean isCheck = mIsCheck;
        com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem returnOrder = mReturnOrder;
        java.lang.String reasonTitle = mReasonTitle;
        java.lang.Boolean isExpanded = mIsExpanded;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCheck = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsExpanded = false;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableTvReturnReasonTitleContextR_drawable_groupIndicatorArrowUpIsExpandedTvReturnReasonTitleContextR_drawable_groupIndicatorArrowDrop = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsCheckViewGetColorFromResourceView8CodeBlackViewGetColorFromResourceView8Alto = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsCheckReasonTitleTvReturnReasonTitleAndroidStringTitleTextReturnReason = null;
        double returnOrderGetActualPrice = 0.0;
        java.lang.String returnOrderGetActualPriceTl = null;
        java.lang.String returnOrderGetBrand = null;
        java.lang.String returnOrderGetBrandJavaLangString = null;
        java.lang.String returnOrderGetImgUrl = null;
        java.lang.String returnOrderGetSize = null;
        java.lang.Double returnOrderGetStrikePrice = null;
        java.lang.String returnOrderGetStrikePriceTl = null;
        double androidxDatabindingViewDataBindingSafeUnboxReturnOrderGetStrikePrice = 0.0;
        boolean androidxDatabindingViewDataBindingSafeUnboxReturnOrderGetStrikePriceDefaultValueDoubleZero = false;
        java.lang.String returnOrderGetSellerName = null;
        java.lang.String javaLangStringSaticiReturnOrderGetSellerName = null;
        java.lang.String returnOrderGetDesc = null;
        java.lang.String returnOrderGetColor = null;
        java.lang.String returnOrderGetColorReturnOrderGetSize = null;
        android.graphics.drawable.Drawable lyParentAndroidxAppcompatContentResResourcesAppCompatResourcesGetDrawableLyParentGetContextIsCheckR_drawable_focusedReturnItemLayoutBgR_drawable_whiteBackgroundBorderedState11 = null;

        // 0x15 means isCheck, reasonTitle or full refresh; the title text depends on both isCheck
        // and reasonTitle, so it needs this wider mask.
        if ((dirtyFlags & 0x15L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isCheck)
                androidxDatabindingViewDataBindingSafeUnboxIsCheck = androidx.databinding.ViewDataBinding.safeUnbox(isCheck);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCheck) {
                        // These high bits only mark the chosen branch in the local copy; they are
                        // never written back to mDirtyFlags.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsCheck) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isCheck) ? reasonTitle : @string/title_text_return_reason
                androidxDatabindingViewDataBindingSafeUnboxIsCheckReasonTitleTvReturnReasonTitleAndroidStringTitleTextReturnReason = ((androidxDatabindingViewDataBindingSafeUnboxIsCheck) ? (reasonTitle) : (tvReturnReasonTitle.getResources().getString(R.string.title_text_return_reason)));
            // Background and colour depend on isCheck alone, so they are skipped when only
            // reasonTitle changed; the write block uses the same 0x11 mask, so those views keep
            // their previous drawables.
            if((dirtyFlags & 0x11L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isCheck) ? @color/code_black : @color/alto
                    androidxDatabindingViewDataBindingSafeUnboxIsCheckViewGetColorFromResourceView8CodeBlackViewGetColorFromResourceView8Alto = ((androidxDatabindingViewDataBindingSafeUnboxIsCheck) ? (androidx.databinding.ViewDataBinding.getColorFromResource(view8, R.color.code_black)) : (androidx.databinding.ViewDataBinding.getColorFromResource(view8, R.color.alto)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isCheck) ? @drawable/focused_return_item_layout_bg : @drawable/white_background_bordered_state11
                    lyParentAndroidxAppcompatContentResResourcesAppCompatResourcesGetDrawableLyParentGetContextIsCheckR_drawable_focusedReturnItemLayoutBgR_drawable_whiteBackgroundBorderedState11 = ((androidxDatabindingViewDataBindingSafeUnboxIsCheck) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(lyParent.getContext(), R.drawable.focused_return_item_layout_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(lyParent.getContext(), R.drawable.white_background_bordered_state11)));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null item every field keeps its default, so both prices stay 0.0 and the
                // strike price is not shown.
                if (returnOrder != null) {
                    // read returnOrder fields
                    returnOrderGetActualPrice = returnOrder.getActualPrice();
                    returnOrderGetBrand = returnOrder.getBrand();
                    returnOrderGetImgUrl = returnOrder.getImgUrl();
                    returnOrderGetSize = returnOrder.getSize();
                    returnOrderGetStrikePrice = returnOrder.getStrikePrice();
                    returnOrderGetSellerName = returnOrder.getSellerName();
                    returnOrderGetDesc = returnOrder.getDesc();
                    returnOrderGetColor = returnOrder.getColor();
                }


                // Double concatenation uses Java's default formatting, e.g. 150.0 becomes "150.0
                // TL" and 149.9 becomes "149.9 TL".
                returnOrderGetActualPriceTl = (returnOrderGetActualPrice) + (" TL");
                returnOrderGetBrandJavaLangString = (returnOrderGetBrand) + (" ");
                // read androidx.databinding.ViewDataBinding.safeUnbox(returnOrder.getStrikePrice())
                androidxDatabindingViewDataBindingSafeUnboxReturnOrderGetStrikePrice = androidx.databinding.ViewDataBinding.safeUnbox(returnOrderGetStrikePrice);
                // Uses the boxed value, so it formats the same way as the actual price, e.g. 199.0
                // gives "199.0 TL".
                returnOrderGetStrikePriceTl = (returnOrderGetStrikePrice) + (" TL");
                // The seller line is a fixed label prefix followed by the seller name.
                javaLangStringSaticiReturnOrderGetSellerName = ("Sat\u0131c\u0131: ") + (returnOrderGetSellerName);
                // strike price is shown only when it is above the price (an undiscounted item's equals it)
                androidxDatabindingViewDataBindingSafeUnboxReturnOrderGetStrikePriceDefaultValueDoubleZero = (androidxDatabindingViewDataBindingSafeUnboxReturnOrderGetStrikePrice) > (returnOrderGetActualPrice);
                // E.g. colour "Red" and size "M" give "Red / M".
                returnOrderGetColorReturnOrderGetSize = (returnOrderGetColor) + (" / ") + (returnOrderGetSize);
        }
        // 0x18 means isExpanded or full refresh; a null isExpanded unboxes to false and picks the
        // drop arrow.
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isExpanded)
                androidxDatabindingViewDataBindingSafeUnboxIsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if ((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsExpanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isExpanded) ? @drawable/group_indicator_arrow_up : @drawable/group_indicator_arrow_drop
                    AppCompatResourcesGetDrawableTvReturnReasonTitleContextR_drawable_groupIndicatorArrowUpIsExpandedTvReturnReasonTitleContextR_drawable_groupIndicatorArrowDrop = ((androidxDatabindingViewDataBindingSafeUnboxIsExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvReturnReasonTitle.getContext(), R.drawable.group_indicator_arrow_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvReturnReasonTitle.getContext(), R.drawable.group_indicator_arrow_drop)));
        }
        // The row background, the title's enabled state and view8's colour are written only when
        // isCheck or a full refresh is pending, the same condition under which they were computed.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lyParent, lyParentAndroidxAppcompatContentResResourcesAppCompatResourcesGetDrawableLyParentGetContextIsCheckR_drawable_focusedReturnItemLayoutBgR_drawable_whiteBackgroundBorderedState11);
            // The reason title is enabled only while the item is checked.
            this.tvReturnReasonTitle.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsCheck);
            // The resolved colour int is wrapped in a drawable because setBackground takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view8, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsCheckViewGetColorFromResourceView8CodeBlackViewGetColorFromResourceView8Alto));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The image url goes to the project's own binding adapter; a null item passes a null
            // url.
            com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.imageView11, returnOrderGetImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, returnOrderGetBrandJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, returnOrderGetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, javaLangStringSaticiReturnOrderGetSellerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, returnOrderGetActualPriceTl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView41, returnOrderGetColorReturnOrderGetSize);
            // The visibility input is the strike-versus-price comparison; the text is set on the
            // next line whatever its value.
            com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvStrikePrice, androidxDatabindingViewDataBindingSafeUnboxReturnOrderGetStrikePriceDefaultValueDoubleZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrikePrice, returnOrderGetStrikePriceTl);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Checked rows show the supplied reasonTitle; unchecked rows fall back to the
            // title_text_return_reason string resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnReasonTitle, androidxDatabindingViewDataBindingSafeUnboxIsCheckReasonTitleTvReturnReasonTitleAndroidStringTitleTextReturnReason);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The arrow sits on the right of the reason title and points up while expanded, down
            // otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvReturnReasonTitle, AppCompatResourcesGetDrawableTvReturnReasonTitleContextR_drawable_groupIndicatorArrowUpIsExpandedTvReturnReasonTitleContextR_drawable_groupIndicatorArrowDrop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCheck
        flag 1 (0x2L): returnOrder
        flag 2 (0x4L): reasonTitle
        flag 3 (0x8L): isExpanded
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isExpanded) ? @drawable/group_indicator_arrow_up : @drawable/group_indicator_arrow_drop
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isExpanded) ? @drawable/group_indicator_arrow_up : @drawable/group_indicator_arrow_drop
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isCheck) ? @drawable/focused_return_item_layout_bg : @drawable/white_background_bordered_state11
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isCheck) ? @drawable/focused_return_item_layout_bg : @drawable/white_background_bordered_state11
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(isCheck) ? reasonTitle : @string/title_text_return_reason
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(isCheck) ? reasonTitle : @string/title_text_return_reason
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(isCheck) ? @color/code_black : @color/alto
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(isCheck) ? @color/code_black : @color/alto
    flag mapping end*/
}
