/*
 * Fills a return-item row from a UIOrderProductItem, a checked flag and a reason title. The
 * setters for those three store the value, raise a dirty bit (isCheck 0x1, reasonTitle 0x2,
 * returnOrder 0x8), notify the variable id and request a rebind; invalidateAll sets 0x10.
 * executeBindings updates only the groups whose inputs changed. Product texts, price and image
 * follow mask 0x18. Background, divider color and title enabled state follow 0x11. The reason
 * title text follows 0x13.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem;

public class LayoutItemSuccessReturnBindingImpl extends LayoutItemSuccessReturnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is given, so all ten slots are filled by mapBindings from the layout alone,
        // and each view gets its tag cleared in the constructor.
        sViewsWithIds = null;
    }

    public LayoutItemSuccessReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemSuccessReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the array: index 0 is lyParent, 6
        // is view8 and 8 is tvReturnReasonTitle, so each index must stay paired with its
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x13, 0x18), so a
                // full invalidation redraws all groups.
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
        // Ids 42, 96, 48 and 100 go to their setters and any other id returns false; a value of
        // the wrong type makes the cast throw ClassCastException.
        if (42 == variableId) {
            setIsCheck((Boolean) variable);
        }
        else if (96 == variableId) {
            setReasonTitle((String) variable);
        }
        else if (48 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (100 == variableId) {
            setReturnOrder((com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCheck(@Nullable Boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        // Only the field is written: no dirty bit, notification or rebind follows, and
        // executeBindings never reads mIsExpanded.
        this.mIsExpanded = IsExpanded;
    }
    @Override
    public void setReturnOrder(@Nullable com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem ReturnOrder) {
        this.mReturnOrder = ReturnOrder;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x18 group, so a new product leaves the background and
            // reason title as they were.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setReasonTitle(@Nullable String ReasonTitle) {
        this.mReasonTitle = ReasonTitle;
        synchronized(this) {
            // Bit 0x2 lies only in the 0x13 mask, so a new title reruns just the isCheck read and
            // the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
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
        java.lang.Boolean isCheck = mIsCheck;
        java.lang.String reasonTitle = mReasonTitle;
        UIOrderProductItem returnOrder = mReturnOrder;
        boolean isCheckValue = false;
        android.graphics.drawable.Drawable lyParentBackground = null;
        int view8Color = 0;
        java.lang.String brand = null;
        java.lang.String brandText = null;
        java.lang.String productTitle = null;
        java.lang.String discountedPrice = null;
        double safeUnbox1 = 0;
        double productPrice = 0;
        java.lang.String sellerName = null;
        java.lang.String sellerText = null;
        java.lang.String productPriceText = null;
        java.lang.String imgUrl = null;
        java.lang.String color = null;
        java.lang.String size = null;
        java.lang.String colorSizeText = null;
        boolean discountPriceNotZero = false;
        java.lang.Double discountedPriceDouble = null;

        // isCheck is read when the title changes too, because the title shown depends on it;
        // safeUnbox turns a null isCheck into false.
        if ((dirtyFlags & 0x13L) != 0) {

                // read safeUnbox(isCheck)
                isCheckValue = safeUnbox(isCheck);
                if ((dirtyFlags & 0x11L) != 0) {
                    if(isCheckValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if(isCheckValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: isCheck true gives code_black for view8 and the focused background for
                // lyParent, while false or null gives alto and the bordered white background.
                if ((dirtyFlags & 0x11L) != 0) {
                    // read isCheck ? @color/code_black : @color/alto
                    view8Color = getColorFromResource(view8, isCheckValue ? R.color.code_black : R.color.alto);
                    // read isCheck ? @drawable/focused_return_item_layout_bg : @drawable/white_background_bordered_state11
                    lyParentBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(lyParent.getContext(), isCheckValue ? R.drawable.focused_return_item_layout_bg : R.drawable.white_background_bordered_state11);
                }
        }
        // With a null returnOrder the texts still build from defaults: 0.0 TL for the price, null
        // plus a space for the brand, and null / null for color and size.
        if ((dirtyFlags & 0x18L) != 0) {
            if (returnOrder != null) {
                // read returnOrder.imgUrl
                imgUrl = returnOrder.getImgUrl();
                // read returnOrder.size
                size = returnOrder.getSize();
                // read returnOrder.strikePrice
                discountedPriceDouble = returnOrder.getStrikePrice();
                // read returnOrder.sellerName
                sellerName = returnOrder.getSellerName();
                // read returnOrder.desc
                productTitle = returnOrder.getDesc();
                // read returnOrder.actualPrice
                productPrice = returnOrder.getActualPrice();
                // read returnOrder.color
                color = returnOrder.getColor();
                // read returnOrder.brand
                brand = returnOrder.getBrand();
            }
            // read safeUnbox(returnOrder.strikePrice)
            safeUnbox1 = safeUnbox(discountedPriceDouble);
            // Concatenation runs on the boxed value, so a missing strike price yields null TL,
            // which stays hidden because safeUnbox makes it 0.0 and discountPriceNotZero false.
            discountedPrice = discountedPriceDouble + " TL";
            sellerText = "Sat\u0131c\u0131: " + sellerName;
            // productPrice is a primitive double, so 120 renders as 120.0 TL.
            productPriceText = productPrice + " TL";
            brandText = brand + " ";
            // strike price is shown only when it is not zero
            discountPriceNotZero = ((safeUnbox1) != (0.0));
            colorSizeText = color + " / " + size;
        }
        // When isCheck is false the stored mReasonTitle is replaced by the
        // title_text_return_reason string; when true the stored title, possibly null, is shown.
        if ((dirtyFlags & 0x13L) != 0) {
            // unchecked items show the default reason title
            if (!isCheckValue) {
                reasonTitle = this.tvReturnReasonTitle.getResources().getString(R.string.title_text_return_reason);
            }
        }
        else {
            reasonTitle = null;
        }

        // A strike price of 0.0 leaves tvStrikePrice hidden, while 49.9 shows it as 49.9 TL.
        if ((dirtyFlags & 0x18L) != 0) {

                com.telnedex.evmerel.now.ui.BindingAdapterKt.setLoadCustomPicassoUrl(this.imageView11, imgUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, brandText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, productTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, sellerText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, productPriceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView41, colorSizeText);
                com.telnedex.evmerel.utils.ext.ViewExtKt.show(this.tvStrikePrice, discountPriceNotZero);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrikePrice, discountedPrice);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lyParent, lyParentBackground);
            // The title is enabled only for checked rows, in step with the darker divider and
            // focused background set beside it.
            this.tvReturnReasonTitle.setEnabled(isCheckValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view8, androidx.databinding.adapters.Converters.convertColorToDrawable(view8Color));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnReasonTitle, reasonTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCheck
        flag 1 (0x2L): reasonTitle
        flag 3 (0x8L): returnOrder
        flag 4 (0x10L): null
    flag mapping end*/
}
