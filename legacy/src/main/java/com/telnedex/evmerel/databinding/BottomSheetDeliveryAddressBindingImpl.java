/*
 * Concrete binding for the delivery address bottom sheet: it maps a fifteen-slot view tree, then
 * keeps the title, confirm button and three pickers in step with a NewDeliveryAddressViewModel.
 * The model, its three observable picker lists and invalidateAll each own a bit in mDirtyFlags.
 * setViewModel and the list change callbacks set bits and request a rebind; executeBindings
 * snapshots and clears the bits, re-reads only the values whose masks match, re-registers list
 * observers and pushes the results into the views. The edit-mode texts are read only when the
 * model is set or everything is invalidated, not when edit mode changes.
 */
package com.telnedex.evmerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnedex.evmerel.R;
import com.telnedex.evmerel.common.databinding.SpinnerBindingAdapter;
import com.telnedex.evmerel.common.view.AppBigInputView;
import com.telnedex.evmerel.common.view.AppInputView;
import com.telnedex.evmerel.common.view.AppPicker;
import com.telnedex.evmerel.common.view.AppTextView;
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressViewModel;

import java.util.List;

public class BottomSheetDeliveryAddressBindingImpl extends BottomSheetDeliveryAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of the views with no bound expression to their slots; slot 0 is the root, and
        // slots 1 to 5 hold the bound title, pickers and confirm button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.tvConnectionInfo, 7);
        sViewsWithIds.put(R.id.ivNameSurname, 8);
        sViewsWithIds.put(R.id.ivPhone, 9);
        sViewsWithIds.put(R.id.tvAddressInfo, 10);
        sViewsWithIds.put(R.id.ivAddDescription, 11);
        sViewsWithIds.put(R.id.ivAddressTitle, 12);
        sViewsWithIds.put(R.id.btnDeleteAddress, 13);
        sViewsWithIds.put(R.id.paddingView, 14);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public BottomSheetDeliveryAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, five bound views and the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetDeliveryAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable list registered in executeBindings under ids 0 to
        // 2.
        super(bindingComponent, root, 3
            , (AppTextView) bindings[5]
            , (AppTextView) bindings[13]
            , (AppBigInputView) bindings[11]
            , (AppInputView) bindings[12]
            , (ImageView) bindings[6]
            , (AppInputView) bindings[8]
            , (AppInputView) bindings[9]
            , (View) bindings[14]
            , (AppPicker) bindings[2]
            , (AppPicker) bindings[3]
            , (AppPicker) bindings[4]
            , (AppTextView) bindings[10]
            , (AppTextView) bindings[7]
            , (AppTextView) bindings[1]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickerCity.setTag(null);
        this.pickerCounty.setTag(null);
        this.pickerNbh.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the model state, or the null-model defaults,
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x10, which every read mask in executeBindings
                // includes, so one pass recomputes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones initial value.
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
        // The id checked here is the same one setViewModel reports through notifyPropertyChanged;
        // any other id is refused with false.
        if (123 == variableId) {
            setViewModel((NewDeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewDeliveryAddressViewModel ViewModel) {
        // The model is stored before its bit is set, so the requested pass reads the new model.
        // Bit 0x8 matches every mask: for example, dirty 0x8 & 0x19 is nonzero, so the city list
        // is read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration: 0 for the city list, 1
        // for the district list and 2 for the town list; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityListFiltered((ObservableField<List<AppPicker.IPicker>>) object, fieldId);
            case 1 :
                return onChangeViewModelDistrictListFiltered((ObservableField<List<AppPicker.IPicker>>) object, fieldId);
            case 2 :
                return onChangeViewModelTownListFiltered((ObservableField<List<AppPicker.IPicker>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityListFiltered(ObservableField<List<AppPicker.IPicker>> ViewModelCityListFiltered, int fieldId) {
        // ObservableField.set notifies with field id 0, so only a whole-value change marks the
        // city bit 0x1; returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrictListFiltered(ObservableField<List<AppPicker.IPicker>> ViewModelDistrictListFiltered, int fieldId) {
        // Same rule for the district list, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTownListFiltered(ObservableField<List<AppPicker.IPicker>> ViewModelTownListFiltered, int fieldId) {
        // Same rule for the town list, marking bit 0x4.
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
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<AppPicker.IPicker> viewModelCityListFilteredViewModelGet = null;
        boolean viewModelIsEditMode = false;
        List<AppPicker.IPicker> viewModelTownListFilteredViewModelGet = null;
        NewDeliveryAddressViewModel viewModel = mViewModel;
        ObservableField<List<AppPicker.IPicker>> viewModelCityListFiltered = null;
        ObservableField<List<AppPicker.IPicker>> viewModelDistrictListFiltered = null;
        List<AppPicker.IPicker> viewModelDistrictListFilteredViewModelGet = null;
        String viewModelIsEditModeTitleText = null;
        ObservableField<List<AppPicker.IPicker>> viewModelTownListFiltered = null;
        String viewModelIsEditModeBtnConfirmText = null;

        // 0x1f covers all five input bits; with none set, nothing below is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the city list, the model or invalidate-all changed; a district change
            // alone (0x2) skips this read, and the city picker keeps its data.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.cityListFiltered
                    viewModelCityListFiltered = (viewModel != null) ? viewModel.getCityListFiltered() : null;
                    // Moves the listener in slot 0 to the current list, or drops it when the list
                    // is null, so a replaced list stops marking this binding dirty.
                    updateRegistration(0, viewModelCityListFiltered);


                    if (viewModelCityListFiltered != null) {
                        // read viewModel.cityListFiltered.get()
                        viewModelCityListFilteredViewModelGet = viewModelCityListFiltered.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.districtListFiltered
                    viewModelDistrictListFiltered = (viewModel != null) ? viewModel.getDistrictListFiltered() : null;
                    updateRegistration(1, viewModelDistrictListFiltered);


                    if (viewModelDistrictListFiltered != null) {
                        // read viewModel.districtListFiltered.get()
                        viewModelDistrictListFilteredViewModelGet = viewModelDistrictListFiltered.get();
                    }
            }
            // 0x18 means only the model or invalidate-all changed. Edit mode is a plain getter, so
            // toggling it later does not update the texts until setViewModel or invalidateAll
            // runs.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model, edit mode stays false, so the add-new title and the
                    // save-the-address button text are used.
                    if (viewModel != null) {
                        // read viewModel.isEditMode
                        viewModelIsEditMode = viewModel.isEditMode();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsEditMode) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isEditMode ? text_edit_address : add_new_address
                    viewModelIsEditModeTitleText = viewModelIsEditMode
                        ? tvTitle.getResources().getString(R.string.text_edit_address)
                        : tvTitle.getResources().getString(R.string.add_new_address);
                    // read viewModel.isEditMode ? save_changes : btn_text_save_the_address
                    viewModelIsEditModeBtnConfirmText = viewModelIsEditMode
                        ? btnConfirm.getResources().getString(R.string.save_changes)
                        : btnConfirm.getResources().getString(R.string.btn_text_save_the_address);
            }
            // 0x1c means the town list, the model or invalidate-all changed.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.townListFiltered
                    viewModelTownListFiltered = (viewModel != null) ? viewModel.getTownListFiltered() : null;
                    updateRegistration(2, viewModelTownListFiltered);


                    if (viewModelTownListFiltered != null) {
                        // read viewModel.townListFiltered.get()
                        viewModelTownListFilteredViewModelGet = viewModelTownListFiltered.get();
                    }
            }
        }
        // Views are written after all reads, each under the same mask that guarded its read, so a
        // null model or null list reaches the picker adapter as null.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.btnConfirm, viewModelIsEditModeBtnConfirmText);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelIsEditModeTitleText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            SpinnerBindingAdapter.setAppPickerData(this.pickerCity, viewModelCityListFilteredViewModelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            SpinnerBindingAdapter.setAppPickerData(this.pickerCounty, viewModelDistrictListFilteredViewModelGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            SpinnerBindingAdapter.setAppPickerData(this.pickerNbh, viewModelTownListFilteredViewModelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityListFiltered
        flag 1 (0x2L): viewModel.districtListFiltered
        flag 2 (0x4L): viewModel.townListFiltered
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isEditMode == false
        flag 6 (0x40L): viewModel.isEditMode == true
        flag 7 (0x80L): viewModel.isEditMode == false
        flag 8 (0x100L): viewModel.isEditMode == true
    flag mapping end*/
}
