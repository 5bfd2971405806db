/*
 * Concrete binding for the store-pickup layout. mapBindings fills 20 slots: 0 is the root, and 1
 * to 4 are the selected store's name, address, working-time icon and working-time text. Slots 5 to
 * 19 hold views found by id. The view model's selectedStoreBinding observable is registered as
 * field 0 and its changes set bit 0x1; setViewModel sets 0x2 and invalidateAll sets 0x4.
 * executeBindings refreshes the three texts from selectedStoreBinding when any of 0x7 is set. It
 * refreshes visibility from getSelectedStore() only under 0x6, so a selectedStoreBinding change
 * alone leaves visibility as it was.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutStoreViewModel;

public class FragmentCheckoutDeliveryStoreBindingImpl extends FragmentCheckoutDeliveryStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 through 19 come from this id table; slots 1 to 4 are absent because those views
        // have no entry here and are located through their binding tags.
        sViewsWithIds.put(R.id.parentStores, 5);
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.spinnerErrorStore, 7);
        sViewsWithIds.put(R.id.btnNearbyStore, 8);
        sViewsWithIds.put(R.id.rv_store_list, 9);
        sViewsWithIds.put(R.id.parentDeliveryStore, 10);
        sViewsWithIds.put(R.id.tvDeliveryStore, 11);
        sViewsWithIds.put(R.id.btnChange, 12);
        sViewsWithIds.put(R.id.cbSelected, 13);
        sViewsWithIds.put(R.id.iconLocation, 14);
        sViewsWithIds.put(R.id.btnShowOnMap, 15);
        sViewsWithIds.put(R.id.parentDeliveryPersonInfo, 16);
        sViewsWithIds.put(R.id.ivNameSurname, 17);
        sViewsWithIds.put(R.id.ivPhone, 18);
        sViewsWithIds.put(R.id.btnContinous, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckoutDeliveryStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: the root plus the 19 views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutDeliveryStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the selectedStoreBinding observable.
        super(bindingComponent, root, 1
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[15]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[17]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.telnedex.evmerel.common.view.AppRecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[11]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[2]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[4]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[1]
            );
        // Clears the tags that mapping used on the root and on the four view-model-bound views.
        this.iconDeliveryTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectedStoreAddress.setTag(null);
        this.tvSelectedStoreDeliveryTime.setTag(null);
        this.tvSelectedStoreName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls within both the 0x7 and 0x6 masks, so a full refresh reruns both
                // the text and the visibility blocks.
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
        // Only id 123 sets the view model; any other id returns false and changes nothing.
        if (123 == variableId) {
            setViewModel((CheckoutStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CheckoutStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model refreshes texts and visibility. For
            // example, flags 0x2 & 0x7 and 0x2 & 0x6 are both nonzero.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 123 changed, then schedules the rebind
        // that applies the new bit.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with the
                // selectedStoreBinding ObservableField in executeBindings.
                return onChangeViewModelSelectedStoreBinding((androidx.databinding.ObservableField<com.telnedex.evmerel.model.OfflineStore>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedStoreBinding(androidx.databinding.ObservableField<com.telnedex.evmerel.model.OfflineStore> ViewModelSelectedStoreBinding, int fieldId) {
        // Only field id 0 marks bit 0x1; other ids return false and schedule nothing.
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
            // Flags are read and cleared under the lock, so updates arriving during this pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedStoreBindingWorkingTime = null;
        java.lang.String workingTimeLabel = null;
        java.lang.String viewModelSelectedStoreBindingAddress = null;
        boolean viewModelSelectedStoreWorkingTimeNotNull = false;
        java.lang.String viewModelSelectedStoreBindingName = null;
        com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutStoreViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.telnedex.evmerel.model.OfflineStore> viewModelSelectedStoreBinding = null;
        com.telnedex.evmerel.model.OfflineStore viewModelSelectedStoreBindingGet = null;
        com.telnedex.evmerel.model.OfflineStore viewModelSelectedStore = null;
        java.lang.String viewModelSelectedStoreWorkingTime = null;

        // Mask 0x7 covers a selectedStoreBinding change, a new view model and a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedStoreBinding
                    viewModelSelectedStoreBinding = viewModel.getSelectedStoreBinding();
                }
                // Re-registering on every pass makes a replaced view model's field the one
                // observed; a null here leaves slot 0 with nothing to observe.
                updateRegistration(0, viewModelSelectedStoreBinding);

                if (viewModelSelectedStoreBinding != null) {
                    // read viewModel.selectedStoreBinding.get()
                    viewModelSelectedStoreBindingGet = viewModelSelectedStoreBinding.get();
                }

                if (viewModelSelectedStoreBindingGet != null) {
                    // read viewModel.selectedStoreBinding.get().workingTime
                    viewModelSelectedStoreBindingWorkingTime = viewModelSelectedStoreBindingGet.getWorkingTime();
                    // read viewModel.selectedStoreBinding.get().address
                    viewModelSelectedStoreBindingAddress = viewModelSelectedStoreBindingGet.getAddress();
                    // read viewModel.selectedStoreBinding.get().name
                    viewModelSelectedStoreBindingName = viewModelSelectedStoreBindingGet.getName();
                }

            // Runs even when no store is selected, in which case a null working time is passed to
            // the format string.
            workingTimeLabel = tvSelectedStoreDeliveryTime.getResources().getString(R.string.text_delivery_store_working_time, viewModelSelectedStoreBindingWorkingTime);
        }
        // Mask 0x6 leaves out bit 0x1, so this block runs only for a new view model or a full
        // refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedStore
                    viewModelSelectedStore = viewModel.getSelectedStore();
                }

                if (viewModelSelectedStore != null) {
                    // read viewModel.selectedStore.workingTime
                    viewModelSelectedStoreWorkingTime = viewModelSelectedStore.getWorkingTime();
                }

                // read (viewModel.selectedStore.workingTime) != null
                viewModelSelectedStoreWorkingTimeNotNull = (viewModelSelectedStoreWorkingTime) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon and the working-time text share one flag, so both are shown or both are
            // hidden.
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.iconDeliveryTime, viewModelSelectedStoreWorkingTimeNotNull);
            com.telnedex.evmerel.common.databinding.ViewBindingAdapter.setVisibilityByBool(this.tvSelectedStoreDeliveryTime, viewModelSelectedStoreWorkingTimeNotNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null values from a missing store are passed straight through to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedStoreAddress, viewModelSelectedStoreBindingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedStoreDeliveryTime, workingTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedStoreName, viewModelSelectedStoreBindingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedStoreBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
