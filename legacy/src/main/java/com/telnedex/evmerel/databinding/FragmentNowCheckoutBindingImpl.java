/*
 * Binds the now-checkout layout to its view model. The constructor resolves all views into an
 * indexed array, and each later change only sets bits in a dirty mask that executeBindings reads
 * and clears. A new view model, or invalidating everything, marks both the basket and the address
 * sections. A new value from the view model's basket LiveData marks only the basket section, which
 * pushes the current basket into both included bindings. The address text views are filled from
 * the view model's address, and the nested bindings are executed at the end of the same pass.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.model.Basket;
import com.telnedex.evmerel.now.ui.checkout.NowCheckoutViewModel;
import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection;

public class FragmentNowCheckoutBindingImpl extends FragmentNowCheckoutBinding {

    /**
     * Include table: the root at slot 0 holds the summary layout at slot 3 and the order checkout
     * layout at slot 4. The constructor casts those two slots to nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the total number of slots, 0 through 33, and must match the size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"layout_now_basket_summary", "layout_order_checkout"},
            new int[] {3, 4},
            new int[] {R.layout.layout_now_basket_summary,
                R.layout.layout_order_checkout});
        // Maps view ids to slots 5 through 33. Slots 1 and 2, the two address text views, are not
        // listed here; they are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarbase, 5);
        sViewsWithIds.put(R.id.relative_toolbar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_checkout_title, 8);
        sViewsWithIds.put(R.id.frame_address_map, 9);
        sViewsWithIds.put(R.id.mv_address_map, 10);
        sViewsWithIds.put(R.id.ivAddressIcon, 11);
        sViewsWithIds.put(R.id.ivDeliveryIcon, 12);
        sViewsWithIds.put(R.id.tv_delivery_info, 13);
        sViewsWithIds.put(R.id.ctNow, 14);
        sViewsWithIds.put(R.id.ctLater, 15);
        sViewsWithIds.put(R.id.ivPaymentTypeIcon, 16);
        sViewsWithIds.put(R.id.tvPaymentTypeTitle, 17);
        sViewsWithIds.put(R.id.layoutCard, 18);
        sViewsWithIds.put(R.id.tvInstallmentOptions, 19);
        sViewsWithIds.put(R.id.linear_policies, 20);
        sViewsWithIds.put(R.id.tv_policies_title, 21);
        sViewsWithIds.put(R.id.relative_cancellation_agreement, 22);
        sViewsWithIds.put(R.id.tvCancellationTitle, 23);
        sViewsWithIds.put(R.id.tvCancellationDesc, 24);
        sViewsWithIds.put(R.id.iv_arrow_right_cancellation, 25);
        sViewsWithIds.put(R.id.relative_distant_sale_agrement, 26);
        sViewsWithIds.put(R.id.tv_distant_sale_title, 27);
        sViewsWithIds.put(R.id.iv_arrow_right_distant, 28);
        sViewsWithIds.put(R.id.relative_pre_info_agreement, 29);
        sViewsWithIds.put(R.id.tv_pre_info_title, 30);
        sViewsWithIds.put(R.id.tv_pre_info_desc, 31);
        sViewsWithIds.put(R.id.iv_arrow_right, 32);
        sViewsWithIds.put(R.id.tv_kvkk_title, 33);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNowCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 34-slot array from the include
        // table and the id map, then passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentNowCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching onFieldChange: 0 for the order
        // checkout include, 1 for the basket LiveData and 2 for the summary include. Each slot is
        // cast to the parameter's type, for example slot 15 becomes ctLater and slot 14 becomes
        // ctNow.
        super(bindingComponent, root, 3
            , (com.telnedex.evmerel.ui.checkout.widgets.CheckableText) bindings[15]
            , (com.telnedex.evmerel.ui.checkout.widgets.CheckableText) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (com.telnedex.evmerel.databinding.LayoutOrderCheckoutBinding) bindings[4]
            , (com.telnedex.evmerel.databinding.LayoutNowBasketSummaryBinding) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.telnedex.evmerel.ui.checkout.widgets.CheckableText) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (com.telnedex.evmerel.map.HuaweiGoogleMapView) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            );
        // Registers both nested bindings as contained in this one before invalidateAll below
        // reaches them.
        setContainedBinding(this.includeOrderCheckout);
        setContainedBinding(this.includeSummary);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.tvAddressDesc.setTag(null);
        this.tvAddressTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup on that root finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20 and schedules the first pass, so every
        // section is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside both masks tested in executeBindings, 0x32 and 0x30, so the
                // next pass recomputes the basket and the address.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings keep their own dirty state, so they are invalidated separately.
        includeSummary.invalidateAll();
        includeOrderCheckout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either nested binding still has unconsumed flags. The
        // lock is held only while reading this binding's own mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSummary.hasPendingBindings()) {
            return true;
        }
        if (includeOrderCheckout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unrecognized id leaves this false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 107: selection, 123: viewModel
        if (107 == variableId) {
            setSelection((com.telnedex.evmerel.now.ui.checkout.model.SlotSelection) variable);
        }
        else if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.now.ui.checkout.NowCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelection(@Nullable SlotSelection Selection) {
        // Only stores the value: no flag is set and no rebind is scheduled, and executeBindings
        // reads nothing from the selection.
        this.mSelection = Selection;
    }

    @Override
    public void setViewModel(@Nullable NowCheckoutViewModel ViewModel) {
        // Sets flag 0x10, notifies listeners of property id 123, then schedules a pass. Because
        // 0x10 lies in both 0x32 and 0x30, that pass re-reads both the basket and the address.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both nested bindings so their LiveData is observed under the same owner.
        // Without an owner, the basket LiveData registered in executeBindings would not be
        // observed.
        super.setLifecycleOwner(lifecycleOwner);
        includeSummary.setLifecycleOwner(lifecycleOwner);
        includeOrderCheckout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. A true return makes the library schedule a rebind; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOrderCheckout((com.telnedex.evmerel.databinding.LayoutOrderCheckoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBasket((androidx.lifecycle.LiveData<com.telnedex.evmerel.model.Basket>) object, fieldId);
            case 2 :
                return onChangeIncludeSummary((com.telnedex.evmerel.databinding.LayoutNowBasketSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOrderCheckout(LayoutOrderCheckoutBinding IncludeOrderCheckout, int fieldId) {
        // Only field id 0 counts here; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBasket(LiveData<Basket> ViewModelBasket, int fieldId) {
        // Sets 0x2. For example, when the basket emits, 0x2 & 0x32 is nonzero, so the basket is
        // pushed again, but 0x2 & 0x30 is 0, so the address views keep their text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSummary(LayoutNowBasketSummaryBinding IncludeSummary, int fieldId) {
        // Sets 0x4, which, like 0x1, lies in neither mask tested in executeBindings. The bit is
        // cleared in the next pass without changing this layout's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressAddressDescription = null;
        androidx.lifecycle.LiveData<com.telnedex.evmerel.model.Basket> viewModelBasket = null;
        java.lang.String viewModelAddressAddressText = null;
        com.telnedex.evmerel.model.Address viewModelAddress = null;
        // Reads the field once so the whole pass works with a single view model reference.
        com.telnedex.evmerel.now.ui.checkout.NowCheckoutViewModel viewModel = mViewModel;
        com.telnedex.evmerel.model.Basket viewModelBasketGetValue = null;

        // 0x32 combines the basket LiveData bit (0x2), the view model bit (0x10) and the
        // invalidate-all bit (0x20).
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.basket
                    viewModelBasket = viewModel.getBasket();
                }
                // Runs even when the view model or its LiveData is null: null drops the previous
                // observation, and a new LiveData object moves the observation to it, always under
                // local id 1.
                updateLiveDataRegistration(1, viewModelBasket);


                if (viewModelBasket != null) {
                    // read viewModel.basket.getValue()
                    viewModelBasketGetValue = viewModelBasket.getValue();
                }

            // 0x30 leaves out the basket bit, so the address is read only after a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }


                    // A null view model or address leaves both strings null, so the two address
                    // text views are cleared.
                    if (viewModelAddress != null) {
                        // read viewModel.address.addressText
                        viewModelAddressAddressText = viewModelAddress.getAddressText();
                        // read viewModel.address.addressDescription
                        viewModelAddressAddressDescription = viewModelAddress.getAddressDescription();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both includes get the same basket value, which is null when the view model, its
            // LiveData or the LiveData's value is null.
            this.includeOrderCheckout.setBasket(viewModelBasketGetValue);
            this.includeSummary.setBasket(viewModelBasketGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDesc, viewModelAddressAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTitle, viewModelAddressAddressDescription);
        }
        // The nested bindings run last, after they have received the basket in this pass.
        executeBindingsOn(includeSummary);
        executeBindingsOn(includeOrderCheckout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeOrderCheckout
        flag 1 (0x2L): viewModel.basket
        flag 2 (0x4L): includeSummary
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
