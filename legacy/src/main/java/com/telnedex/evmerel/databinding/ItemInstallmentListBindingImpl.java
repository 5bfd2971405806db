/*
 * Binds one installment option row: a checkbox and four text views show an InstallmentOption's
 * label, monthly-amount text and formatted total. The row also tracks the option's observable
 * selected flag. Setting the item, or a change to that flag, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object lock and writes
 * only the views they affect. Bit 0x1 marks a selected change, 0x2 a new item and 0x4 a full
 * invalidation.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;

public class ItemInstallmentListBindingImpl extends ItemInstallmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemInstallmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root ConstraintLayout and slots 1 to 5 are the checkbox and
        // text views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInstallmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the item's selected ObservableField, which is watched at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[2]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[4]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[3]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[5]
            );
        // Clears the tag each view carried so it could be located while mapping, now that the view
        // is held in a field.
        this.cbInstallment.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDisplayText.setTag(null);
        this.tvMonthTxt.setTag(null);
        this.tvMonthlyAmount.setTag(null);
        this.tvTotalAmount.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing them in, since 0x4 alone already causes every
            // view to be rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70: the "item" variable
        if (70 == variableId) {
            setItem((com.telnedex.evmerel.model.InstallmentOption) variable);
        }
        else {
            // An unknown id is reported back as not set, and the item is left untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telnedex.evmerel.model.InstallmentOption Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks a new item, so both the selected-driven views and the item-driven views are
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the item property changed, then the rebind is
        // scheduled.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; it is the ObservableField registered in
                // executeBindings.
                return onChangeItemSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelected, int fieldId) {
        // An ObservableField reports a new value with field id 0; any other id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDisplayText = null;
        java.lang.String StringUtilsGetTotalAmountTextValueWithTLItem = null;
        java.lang.String TvDisplayTextAndroidStringJostMediumTvDisplayTextAndroidStringJost = null;
        // The item is read once, so a setItem during this pass only affects the next pass.
        com.telnedex.evmerel.model.InstallmentOption Item = mItem;
        java.lang.Integer ItemInstallmentCount = null;
        android.content.res.Resources TvDisplayTextAndroidResources = null;
        java.lang.String tvTotalAmounTextValue = null;
        boolean booleanValueOfItemSelectedGetStringUtilsConvertBooleanToInt2Boolean = false;
        boolean _int1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemSelected = null;
        java.lang.Boolean ItemSelectedGet = null;
        java.lang.String ItemCountWithMonthlyAmountForList = null;
        int itemCount = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Text values depend only on the item, so they are recomputed only for bit 0x2 or 0x4.
            // The count flag is true only above one installment: a count of 3 gives true, while a
            // count of 1, or a null count unboxed to 0, gives false.
            if ((dirtyFlags & 0x6L) != 0) {

                // With no item every text value stays null, and the total string is still
                // formatted, with a null amount.
                if (Item != null) {
                    // read item.displayText
                    ItemDisplayText = Item.getDisplayText();
                    // read item.installmentCount
                    ItemInstallmentCount = Item.getInstallmentCount();
                    // read item.countWithMonthlyAmountForList
                    ItemCountWithMonthlyAmountForList = Item.getCountWithMonthlyAmountForList();
                    // read item.totalAmountWithTLForList
                    StringUtilsGetTotalAmountTextValueWithTLItem = Item.getTotalAmountWithTLForList();
                }


                    // read safeUnbox(item.installmentCount)
                    itemCount = androidx.databinding.ViewDataBinding.safeUnbox(ItemInstallmentCount);
                    // read tvTotalAmount.getResources()
                    TvDisplayTextAndroidResources = tvTotalAmount.getResources();
                // read tvTotalAmount.getResources().getString(R.string.total_price_n, item.totalAmountWithTLForList)
                tvTotalAmounTextValue = TvDisplayTextAndroidResources.getString(R.string.total_price_n, StringUtilsGetTotalAmountTextValueWithTLItem);
                // read safeUnbox(item.installmentCount) > 1
                _int1 = (itemCount) > (1);
            }


                // Read on every pass that reaches here, so the registration below always follows
                // the current item's flag.
                if (Item != null) {
                    // read item.selected
                    ItemSelected = Item.getSelected();
                }
            // Moves the id-0 listener to this item's selected field, or drops it when there is
            // none. A flag on a replaced item then no longer marks this row dirty.
            updateRegistration(0, ItemSelected);


                // A null field or an unset value unboxes to false, which gives an unchecked box
                // and the regular font resource.
                if (ItemSelected != null) {
                    // read item.selected.get()
                    ItemSelectedGet = ItemSelected.get();
                }


                // read safeUnbox(item.selected.get())
                booleanValueOfItemSelectedGetStringUtilsConvertBooleanToInt2Boolean = androidx.databinding.ViewDataBinding.safeUnbox(ItemSelectedGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(booleanValueOfItemSelectedGetStringUtilsConvertBooleanToInt2Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(item.selected.get()) ? R.string.jost_medium : R.string.jost
                TvDisplayTextAndroidStringJostMediumTvDisplayTextAndroidStringJost = ((booleanValueOfItemSelectedGetStringUtilsConvertBooleanToInt2Boolean) ? (tvDisplayText.getResources().getString(R.string.jost_medium)) : (tvDisplayText.getResources().getString(R.string.jost)));
        }
        // The checkbox and the font follow the selected flag, so they are written for any bit,
        // including a change that sets only 0x1.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbInstallment, booleanValueOfItemSelectedGetStringUtilsConvertBooleanToInt2Boolean);
            com.telnedex.evmerel.utils.ext.TextViewExtKt.font(this.tvDisplayText, TvDisplayTextAndroidStringJostMediumTvDisplayTextAndroidStringJost);
        }
        // Item text and visibility are written only for 0x2 or 0x4. After a toggle of selected
        // (dirty 0x1) they keep their old values, even though the locals here are null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayText, ItemDisplayText);
            // The month label and the total share one flag, so both receive false for a single
            // installment.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvMonthTxt, _int1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthlyAmount, ItemCountWithMonthlyAmountForList);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvTotalAmount, _int1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, tvTotalAmounTextValue);
        }
    }
}
