/*
 * Binds the new-delivery-address fragment layout to a NewDeliveryAddressViewModel. The constructor
 * casts the inflated views into the superclass fields, and the three pickers and the confirm
 * button then follow the model. One long bit set, mDirtyFlags, records what changed: setViewModel,
 * invalidateAll and the onChange handlers set bits under the object's lock and request a rebind.
 * executeBindings later consumes those bits and updates only the views whose inputs changed. The
 * three filtered lists are ObservableFields whose listeners are re-registered on each matching
 * pass, so later set calls on them mark the matching bit.
 */
package com.telnedex.evmerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnedex.evmerel.R;

public class FragmentNewDeliveryAddressBindingImpl extends FragmentNewDeliveryAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Maps view ids to binding slots 5 to 12, which are views found by id only. Slots 0 to 4
        // hold the root, the three pickers and the confirm button, which carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvConnectionInfo, 5);
        sViewsWithIds.put(R.id.ivNameSurname, 6);
        sViewsWithIds.put(R.id.ivPhone, 7);
        sViewsWithIds.put(R.id.tvAddressInfo, 8);
        sViewsWithIds.put(R.id.ivAddDescription, 9);
        sViewsWithIds.put(R.id.ivAddressTitle, 10);
        sViewsWithIds.put(R.id.btnDeleteAddress, 11);
        sViewsWithIds.put(R.id.paddingView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 13-slot array, indices 0 to 12, one slot per view
     * this binding knows.
     */
    public FragmentNewDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 reserves listener slots 0 to 2 for the three observed list
        // fields. The casts must follow the superclass constructor's parameter order, so a wrong
        // slot index fails here when the binding is built.
        super(bindingComponent, root, 3
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[4]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[11]
            , (com.telnedex.evmerel.common.view.AppBigInputView) bindings[9]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[10]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[6]
            , (com.telnedex.evmerel.common.view.AppInputView) bindings[7]
            , (android.view.View) bindings[12]
            , (com.telnedex.evmerel.common.view.AppPicker) bindings[1]
            , (com.telnedex.evmerel.common.view.AppPicker) bindings[2]
            , (com.telnedex.evmerel.common.view.AppPicker) bindings[3]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[8]
            , (com.telnedex.evmerel.common.view.AppTextView) bindings[5]
            );
        // Clears the tags mapBindings used to find the bound views, so those views' tags are free
        // afterwards.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickerCity.setTag(null);
        this.pickerCounty.setTag(null);
        this.pickerNbh.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // the same root finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Sets only the 0x10 bit. Every block in executeBindings tests a mask that includes 0x10, so
     * this one bit re-evaluates all expressions. Assigning instead of OR-ing also replaces the
     * all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, until executeBindings has consumed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 123 is known here, and it routes to setViewModel. Any other id returns
     * false, so the caller can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setViewModel((com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the view-model reference itself, and every mask in executeBindings includes
     * it, so replacing or clearing the model rereads all its properties. notifyPropertyChanged
     * lets observers of this binding see the change.
     */
    @Override
    public void setViewModel(@Nullable com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 for district, 1
     * for city, 2 for town. Returning true schedules a rebind, while false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistrictListFiltered((androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>>) object, fieldId);
            case 1 :
                return onChangeViewModelCityListFiltered((androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>>) object, fieldId);
            case 2 :
                return onChangeViewModelTownListFiltered((androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1.
     * Other ids are ignored.
     */
    private boolean onChangeViewModelDistrictListFiltered(androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>> ViewModelDistrictListFiltered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the district handler, using bit 0x2 for the city list.
     */
    private boolean onChangeViewModelCityListFiltered(androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>> ViewModelCityListFiltered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule again, using bit 0x4 for the town list.
     */
    private boolean onChangeViewModelTownListFiltered(androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>> ViewModelTownListFiltered, int fieldId) {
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
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBtnConfirmTextAndroidStringSaveChangesViewModelBtnConfirmTextAndroidStringBtnTextSaveTheAddress = null;
        androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>> viewModelDistrictListFiltered = null;
        java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker> viewModelTownListFilteredGet = null;
        java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker> viewModelDistrictListFilteredGet = null;
        androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>> viewModelCityListFiltered = null;
        java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker> viewModelCityListFilteredGet = null;
        androidx.databinding.ObservableField<java.util.List<com.telnedex.evmerel.common.view.AppPicker.IPicker>> viewModelTownListFiltered = null;
        boolean viewModelIsEditMode = false;
        // The field is read once, so every expression in this pass uses the same model even if
        // mViewModel is replaced meanwhile.
        com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressViewModel viewModel = mViewModel;

        // 0x1f covers every input bit from 0x1 to 0x10. If none is set, no model property is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the district bit 0x1 plus the model bit 0x8 and the invalidate bit 0x10. For
            // example, when only the district list changes, dirtyFlags is 0x1, so only this block
            // and the pickerCounty update run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districtListFiltered
                        viewModelDistrictListFiltered = viewModel.getDistrictListFiltered();
                    }
                    // Points listener slot 0 at the current field, so after a model swap the old
                    // field's changes stop arriving. With a null model, null is passed and the
                    // slot is left unobserved.
                    updateRegistration(0, viewModelDistrictListFiltered);


                    // A null model or field leaves the list null, and that null is still handed to
                    // the picker below.
                    if (viewModelDistrictListFiltered != null) {
                        // read viewModel.districtListFiltered.get()
                        viewModelDistrictListFilteredGet = viewModelDistrictListFiltered.get();
                    }
            }
            // 0x1a is the city bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityListFiltered
                        viewModelCityListFiltered = viewModel.getCityListFiltered();
                    }
                    updateRegistration(1, viewModelCityListFiltered);


                    if (viewModelCityListFiltered != null) {
                        // read viewModel.cityListFiltered.get()
                        viewModelCityListFilteredGet = viewModelCityListFiltered.get();
                    }
            }
            // Edit mode has no observable, so only a new model or invalidateAll (0x18) rereads it.
            // A null model leaves it false, which picks the save-the-address text, while true
            // picks save_changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelIsEditMode = viewModel.isEditMode();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsEditMode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.editMode ? @string/save_changes : @string/btn_text_save_the_address
                    viewModelBtnConfirmTextAndroidStringSaveChangesViewModelBtnConfirmTextAndroidStringBtnTextSaveTheAddress = ((viewModelIsEditMode) ? (btnConfirm.getResources().getString(R.string.save_changes)) : (btnConfirm.getResources().getString(R.string.btn_text_save_the_address)));
            }
            // 0x1c is the town bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.townListFiltered
                        viewModelTownListFiltered = viewModel.getTownListFiltered();
                    }
                    updateRegistration(2, viewModelTownListFiltered);


                    if (viewModelTownListFiltered != null) {
                        // read viewModel.townListFiltered.get()
                        viewModelTownListFilteredGet = viewModelTownListFiltered.get();
                    }
            }
        }
        // View updates reuse the masks of the reads above, so a view is touched only when the
        // value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, viewModelBtnConfirmTextAndroidStringSaveChangesViewModelBtnConfirmTextAndroidStringBtnTextSaveTheAddress);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // pickerCity gets the city list, pickerCounty the district list, and pickerNbh the
            // town list.
            com.telnedex.evmerel.common.databinding.SpinnerBindingAdapter.setAppPickerData(this.pickerCity, viewModelCityListFilteredGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.telnedex.evmerel.common.databinding.SpinnerBindingAdapter.setAppPickerData(this.pickerCounty, viewModelDistrictListFilteredGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.telnedex.evmerel.common.databinding.SpinnerBindingAdapter.setAppPickerData(this.pickerNbh, viewModelTownListFilteredGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.districtListFiltered
        flag 1 (0x2L): viewModel.cityListFiltered
        flag 2 (0x4L): viewModel.townListFiltered
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.editMode ? @string/save_changes : @string/btn_text_save_the_address
        flag 6 (0x40L): viewModel.editMode ? @string/save_changes : @string/btn_text_save_the_address
    flag mapping end*/
}
