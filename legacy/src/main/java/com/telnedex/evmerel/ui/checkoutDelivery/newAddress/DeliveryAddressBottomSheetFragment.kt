/*
 * Runs a bottom sheet where the user enters or edits a delivery address: a title, a name, a phone
 * number, free address text and a city, district and town picked in a cascade. Each picker shows a
 * filtered copy of a master list held in NewDeliveryAddressViewModel. Choosing a city clears the
 * district and town and reloads the districts, and choosing a district does the same one level
 * down for the towns. Confirm validates every field, then writes a new Address into the host
 * activity's view model and either saves it through this fragment's view model or hands it
 * straight to CheckoutDeliveryActivity. Save results come back through an observer that calls the
 * host's applyAddress, and deleting is offered only when editing an existing address in profile
 * mode.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.common.view.AppPicker
import com.telnedex.evmerel.databinding.BottomSheetDeliveryAddressBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditActivity
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryActivity
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.formatTurkeyNumbers
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class DeliveryAddressBottomSheetFragment : Hilt_DeliveryAddressBottomSheetFragment() {

    /**
     * Holds the location lists, the three current selections, isEditMode and the save result; it
     * is scoped to this fragment.
     */
    private val viewModel: NewDeliveryAddressViewModel by viewModels()
    /**
     * Null means a new address is being created; when present, its fields prefill the form and its
     * city, district and town ids go to the load calls so those entries can be preselected.
     */
    val selectedAddress by lazy { arguments?.getParcelable<Address>(KEY_SELECTED_ADDRESS) }
    /**
     * newInstance never puts this key, so it stays null unless a caller adds it; initDeleteButton
     * compares it with true, so null behaves like false.
     */
    private val isProfileAddressEdit by lazy { arguments?.getBoolean("IsProfile", false) }

    /**
     * Set in onCreateView; every use goes through safe calls, so any access while it is null does
     * nothing.
     */
    var mBinding: BottomSheetDeliveryAddressBinding? = null

    /**
     * Wires the city picker's selection, search and dismiss listeners, which all read and write
     * the view model's cityList and cityListFiltered.
     */
    private fun initCityPicker() {
        mBinding?.pickerCity?.let {
            it.setOnItemSelectedListener(object : AppPicker.OnItemSelectedListener {
                override fun onItemSelectedIndex(index: Int) {
                    mBinding?.pickerCity?.clearError()
                    mBinding?.pickerCounty?.clearError()
                    mBinding?.pickerNbh?.clearError()
                    // The index points into the list the picker is showing, which may be filtered.
                    // For example, after a search leaves only [Ankara], index 0 is Ankara even if
                    // it sits elsewhere in cityList, so the item is read from cityListFiltered.
                    viewModel.selectedCity = viewModel.cityListFiltered.get()?.get(index) as LocationModel?
                    viewModel.cityList.get()?.map { item ->
                        item.isSelected = false
                    } as List<LocationModel>
                    // Every flag is cleared first and then only the item with the chosen id is
                    // marked; first expects that id to be present in cityList.
                    viewModel.cityList.get()?.first { item ->
                        item.id == viewModel.selectedCity?.id
                    }?.isSelected = true
                    // Putting the full list back drops the search filter, so the picker next opens
                    // with every city and the new selection flag.
                    viewModel.cityListFiltered.set(viewModel.cityList.get())
                    // A new city makes the old district and town meaningless, so both selections
                    // and both pickers are cleared before districts reload.
                    viewModel.selectedDistrict = null
                    viewModel.selectedTown = null
                    mBinding?.pickerCounty?.clearData()
                    mBinding?.pickerNbh?.clearData()
                    // In edit mode the original districtID lets the loaded district list preselect
                    // it; for a new address it is null.
                    viewModel.loadDistrictList(viewModel.selectedCity?.id, selectedAddress?.districtID?.toString())
                }
            })
            it.setSearchListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(searchText: Editable?) {
                    // Empty search text restores the full list instead of filtering.
                    if (safeGet(searchText?.toString()?.length) > 0) {
                        // An item matches if its text contains the query as typed, or after both
                        // sides are uppercased or lowercased under the Turkish locale. Turkish
                        // rules matter here: "istanbul" uppercases to "İSTANBUL", which matches
                        // "İstanbul", while the default locale would give "ISTANBUL" and miss it.
                        // A null item text throws at the !! operator.
                        val filteredList = viewModel.cityList.get()?.filter { item ->
                            item.text!!.contains(searchText.toString()) ||
                                    item.text!!.uppercase(Locale("tr", "TR"))
                                        .contains(searchText.toString().uppercase(Locale("tr", "TR"))) ||
                                    item.text!!.lowercase(Locale("tr", "TR"))
                                        .contains(searchText.toString().lowercase(Locale("tr", "TR"))) ||
                                    item.text!!.lowercase(Locale("tr", "TR"))
                                        .contains(searchText.toString())
                        }
                        // toMutableList gives a separate list that holds the same items, so
                        // isSelected flags set through cityList show in the filtered view too.
                        viewModel.cityListFiltered.set(filteredList?.toMutableList())
                    } else {
                        viewModel.cityListFiltered.set(viewModel.cityList.get())
                    }
                }
            })
            // Closing the picker clears any search so the next opening starts from the full list.
            it.setOnDismissListener {
                viewModel.cityListFiltered.set(viewModel.cityList.get())
            }
        }
    }

    /**
     * Mirrors the city picker one level down: a district choice clears the town and reloads the
     * towns for that district.
     */
    private fun initCountyPicker() {
        mBinding?.pickerCounty?.let {
            it.setOnItemSelectedListener(object : AppPicker.OnItemSelectedListener {
                override fun onItemSelectedIndex(index: Int) {
                    mBinding?.pickerCounty?.clearError()
                    mBinding?.pickerNbh?.clearError()
                    // As with cities, the index refers to the filtered district list currently
                    // shown.
                    viewModel.selectedDistrict = viewModel.districtListFiltered.get()?.get(index) as LocationModel?
                    viewModel.districtList.get()?.map { item ->
                        item.isSelected = false
                    } as List<LocationModel>
                    viewModel.districtList.get()?.first { item ->
                        item.id == viewModel.selectedDistrict?.id
                    }?.isSelected = true
                    viewModel.districtListFiltered.set(viewModel.districtList.get())
                    viewModel.selectedTown = null
                    mBinding?.pickerNbh?.clearData()
                    // The original homeTownID is passed so edit mode can preselect the town.
                    viewModel.loadTownList(viewModel.selectedDistrict?.id, selectedAddress?.homeTownID?.toString())
                }

            })
            it.setSearchListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(searchText: Editable?) {
                    if (safeGet(searchText?.toString()?.length) > 0) {
                        val filteredList = viewModel.districtList.get()?.filter { item ->
                            item.text!!.contains(searchText.toString()) ||
                                    item.text!!.uppercase(Locale("tr", "TR"))
                                        .contains(searchText.toString().uppercase(Locale("tr", "TR"))) ||
                                    item.text!!.lowercase(Locale("tr", "TR"))
                                        .contains(searchText.toString().lowercase(Locale("tr", "TR"))) ||
                                    item.text!!.lowercase(Locale("tr", "TR"))
                                        .contains(searchText.toString())
                        }
                        viewModel.districtListFiltered.set(filteredList?.toMutableList())
                    } else {
                        viewModel.districtListFiltered.set(viewModel.districtList.get())
                    }
                }
            })
            it.setOnDismissListener {
                viewModel.districtListFiltered.set(viewModel.districtList.get())
            }
        }
    }

    /**
     * Same pattern for the last level; a town choice triggers no further load.
     */
    private fun initTownPicker() {
        mBinding?.pickerNbh?.let {
            it.setOnItemSelectedListener(object : AppPicker.OnItemSelectedListener {
                override fun onItemSelectedIndex(index: Int) {
                    mBinding?.pickerNbh?.clearError()
                    // Reads from townListFiltered because the index belongs to the list on screen.
                    viewModel.selectedTown = viewModel.townListFiltered.get()?.get(index) as LocationModel?
                    viewModel.townList.get()?.map { item ->
                        item.isSelected = false
                    } as List<LocationModel>
                    viewModel.townList.get()?.first { item ->
                        item.id == viewModel.selectedTown?.id
                    }?.isSelected = true
                    // Restores the unfiltered town list so the next opening shows all towns.
                    viewModel.townListFiltered.set(viewModel.townList.get())
                }

            })
            it.setSearchListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(searchText: Editable?) {
                    if (safeGet(searchText?.toString()?.length) > 0) {
                        val filteredList = viewModel.townList.get()?.filter { item ->
                            item.text!!.contains(searchText.toString()) ||
                                    item.text!!.uppercase(Locale("tr", "TR"))
                                        .contains(searchText.toString().uppercase(Locale("tr", "TR"))) ||
                                    item.text!!.lowercase(Locale("tr", "TR"))
                                        .contains(searchText.toString().lowercase(Locale("tr", "TR"))) ||
                                    item.text!!.lowercase(Locale("tr", "TR"))
                                        .contains(searchText.toString())
                        }
                        viewModel.townListFiltered.set(filteredList?.toMutableList())
                    } else {
                        viewModel.townListFiltered.set(viewModel.townList.get())
                    }
                }
            })
            it.setOnDismissListener {
                viewModel.townListFiltered.set(viewModel.townList.get())
            }
        }
    }

    /**
     * The delete button is revealed only when both an existing address and profile mode are
     * present; otherwise it stays in its layout state and gets no listener.
     */
    private fun initDeleteButton() {
        if (selectedAddress == null || isProfileAddressEdit != true) {
            return
        }
        mBinding?.btnDeleteAddress?.setVisible()

        mBinding?.btnDeleteAddress?.setOnClickListener {
            // The indicator is hidden in the callback whatever the outcome, so both success and
            // failure end the loading state.
            showLoadingIndicator()
            val user = EvmerelApplication.clientPreferences.user
            // An address without an id sends 0.
            viewModel.removeAddress(safeGet(user?.guid), selectedAddress?.id ?: 0) {
                hideLoadingIndicator()
                if (it.isSuccess) {
                    // CheckoutDeliveryActivity is told with null that its address is gone; any
                    // other host only sees the sheet dismissed.
                    if (requireActivity() is CheckoutDeliveryActivity) {
                        (requireActivity() as CheckoutDeliveryActivity).updateAddress(null)
                    }
                    dismiss()
                } else {
                    Utils.showToast(context, it.message)
                }
            }
        }
    }

    companion object {

        /**
         * The same key is used for writing in newInstance and reading in selectedAddress.
         */
        private const val KEY_SELECTED_ADDRESS = "selectedAddress"

        @JvmStatic
        fun newInstance(address: Address? = null) = DeliveryAddressBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    KEY_SELECTED_ADDRESS,
                    address
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the dialog attaches the root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_delivery_address, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so LiveData expressions in the layout update while the view is alive.
        mBinding?.lifecycleOwner = this
        mBinding?.viewModel = viewModel

        // The sheet view only exists once the dialog is shown. Peek and max height are both set to
        // 95% of the screen height, for example 1900 px on a 2000 px screen, so the sheet opens
        // almost full height.
        dialog?.setOnShowListener {
            val bottomSheet =
                dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).skipCollapsed = false
                BottomSheetBehavior.from(bottomSheet).isHideable = true
                BottomSheetBehavior.from(bottomSheet).peekHeight =
                    (Resources.getSystem().displayMetrics.heightPixels * 0.95).toInt()
                BottomSheetBehavior.from(bottomSheet).maxHeight =
                    (Resources.getSystem().displayMetrics.heightPixels * 0.95).toInt()
                // Clears the sheet container's background so the layout's own background is what
                // shows.
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
        }

        // Edit mode prefills the text fields and loads cities with the original city id for
        // preselection; a new address loads cities with no preselection.
        if (selectedAddress != null) {
            viewModel.isEditMode = true
            viewModel.loadCityList(selectedAddress?.cityID?.toString())
            mBinding?.ivAddressTitle?.setText(selectedAddress?.addressDescription)
            mBinding?.ivNameSurname?.setText(selectedAddress?.name)
            mBinding?.ivPhone?.setText(selectedAddress?.phone?.formatTurkeyNumbers())
            mBinding?.ivAddDescription?.text = selectedAddress?.addressText
        } else {
            viewModel.loadCityList()
        }

        mBinding?.btnConfirm?.setOnClickListener {
            initSaveBtn()
        }

        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }

        // Picker and button listeners are attached after the loads start; the delete button and
        // phone mask are set up before the save observer.
        initCityPicker()
        initCountyPicker()
        initTownPicker()
        initDeleteButton()
        initPhoneIvMask()
        initSaveResponse()
    }

    /**
     * Asks the view model to clear the basket for the current user's guid; nothing in this class
     * calls it.
     */
    fun clearNowBasket() = viewModel.clearNowBasket(safeGet(EvmerelApplication.clientPreferences.user?.guid))

    private fun initPhoneIvMask() {
        // guards against re-entering the listener while the formatted number is written back
        var isFormatting = false

        // Every edit is reformatted. Writing the result back with setText fires this listener
        // again, and the flag makes that nested call return at once. The flag is a local captured
        // by the lambda, so each call of initPhoneIvMask gets its own.
        mBinding?.ivPhone?.binding?.editText?.doAfterTextChanged { editable ->
            if (isFormatting) return@doAfterTextChanged
            isFormatting = true
            val formatted = editable?.toString()?.formatTurkeyNumbers()
            // Writing back only when the text changed keeps an already formatted number from being
            // rewritten again.
            if (formatted != null && formatted != editable.toString()) {
                mBinding?.ivPhone?.setText(formatted)
            }
            isFormatting = false
        }
    }

    /**
     * Every validator runs in turn, so all failing fields show their errors at the same time
     * rather than only the first.
     */
    private fun initSaveBtn() {

        val isTitleOk = mBinding?.ivAddressTitle?.validate(R.string.error_address_title_missing) { safeGet(mBinding?.ivAddressTitle?.text?.length) > 0 }

        // The length check needs at least 5 characters.
        val nameSurnameValid = mBinding?.ivNameSurname?.validate(R.string.error_name_surname_char_count) {
            safeGet(mBinding?.ivNameSurname?.text?.length) >= 5
        }
        // The space check runs only after the length check passes, so one error shows at a time.
        // "Ali" fails on length (3 < 5); "AliVeli" passes length but split gives 1 part and fails;
        // "Ali Veli" gives 2 parts and passes.
        val isNameSurnameOk =
            if (safeGetFalse(nameSurnameValid)) safeGetFalse(mBinding?.ivNameSurname?.validate(R.string.error_name_surname_space_missing) { safeGet(mBinding?.ivNameSurname?.text?.split(" ")?.size) >= 2 }) else false

        // Strips the input mask and a leading "0", leaving the 10-digit national number; for
        // example "0 (532) 123 45 67" becomes "5321234567".
        val phoneInput = mBinding?.ivPhone?.text?.replace("(", "")
            ?.replace(")", "")
            ?.replace(" ", "")
            ?.replace("_", "")?.removePrefix("0")

        // The first check only requires some digits; the length rule is applied only when this
        // passes, so an empty field shows just the missing-number error.
        val phoneRequire = mBinding?.ivPhone?.validate(R.string.error_telephone_number_missing) {
            !phoneInput.isNullOrEmpty()
        }

        // For example "0 (532) 123 45" becomes "53212345", 8 digits, and fails; a complete number
        // gives 10 and passes.
        val isPhoneOk = if (phoneRequire == true) mBinding?.ivPhone?.validate(R.string.text_address_error_wrong_phone_number) {
            safeGet(phoneInput?.length) == 10
        } else {
            phoneRequire
        }

        // A picker counts as chosen when its shown text has at least 3 characters; the same rule
        // is used for district and town.
        val isCityOk = mBinding?.pickerCity?.validate(R.string.error_address_city_missing) {
            safeGet(mBinding?.pickerCity?.text?.length) >= 3
        }

        val isCountyOk = mBinding?.pickerCounty?.validate(R.string.error_address_district_missing) { safeGet(mBinding?.pickerCounty?.text?.length) >= 3 }

        val isNeighbourhoodOk = mBinding?.pickerNbh?.validate(R.string.error_address_town_missing) { safeGet(mBinding?.pickerNbh?.text?.length) >= 3 }

        // Free address text needs at least 11 characters.
        val isAddressDescOk = mBinding?.ivAddDescription?.validate(R.string.error_address_too_short) { safeGet(mBinding?.ivAddDescription?.text?.length) >= 11 }


        // Every result passes through safeGetFalse before the check, and saveAddress runs only
        // when all checks pass.
        if (safeGetFalse(isTitleOk) &&
            safeGetFalse(nameSurnameValid) && isNameSurnameOk &&
            safeGetFalse(isPhoneOk) &&
            safeGetFalse(isCityOk) && safeGetFalse(isCountyOk) && safeGetFalse(isNeighbourhoodOk) &&
            safeGetFalse(isAddressDescOk)
        ) {
            saveAddress()
        }
    }

    private fun saveAddress() {
        val titleIv = mBinding?.ivAddressTitle?.text
        val nameIv = mBinding?.ivNameSurname?.text
        // replaceFirst drops the first "0" wherever it appears, so "0 (532) 123 45 67" becomes
        // "5321234567".
        val phoneIv =
            mBinding?.ivPhone?.text?.replace("(", "")?.replace(")", "")?.replace(" ", "")
                ?.replaceFirst(
                    "0", ""
                )
        val descAddress = mBinding?.ivAddDescription?.text

        // Despite its name, `fragment` holds the host activity; the two type checks below decide
        // which host view model gets the new Address.
        val fragment = activity
        if (fragment is CheckoutDeliveryActivity) {
            val checkoutViewModel = fragment.viewModel
            checkoutViewModel?.selectedAddress = Address().apply {
                name = nameIv
                phone = phoneIv
                addressDescription = titleIv
                addressText = descAddress
                // The country id comes from the view model's Turkey constant here, while the other
                // host branch writes 1.
                countryID = viewModel.COUNTRY_ID_TURKEY.toInt()
                cityID = viewModel.selectedCity?.id?.toInt()
                cityName = viewModel.selectedCity?.text
                districtID = viewModel.selectedDistrict?.id?.toInt()
                districtName = viewModel.selectedDistrict?.text
                homeTownID = viewModel.selectedTown?.id?.toInt()
                homeTownName = viewModel.selectedTown?.text
            }

            val checkoutActivity = activity as? CheckoutDeliveryActivity
            // A signed-in user saves through the view model, and the result arrives in
            // initSaveResponse. A guest has nothing saved, and the address goes straight to
            // applyAddress with the current edit flag.
            if (EvmerelApplication.clientPreferences.user != null) {
                // Int?.toString turns a missing id into the text "null", which is what a new
                // address sends.
                viewModel.saveAddress(checkoutViewModel?.selectedAddress!!, addressId = selectedAddress?.id.toString())
            } else {
                checkoutActivity?.applyAddress(viewModel.isEditMode)
            }

        }

        // This host always saves through the view model and also copies the original id into
        // addressID.
        if (fragment is CheckoutAddressEditActivity) {
            val checkoutViewModel =
                (requireActivity() as CheckoutAddressEditActivity).viewModel
            checkoutViewModel?.selectedAddress = Address().apply {
                name = nameIv
                phone = phoneIv
                addressDescription = titleIv
                addressText = descAddress
                countryID = 1
                cityID = viewModel.selectedCity?.id?.toInt()
                cityName = viewModel.selectedCity?.text
                districtID = viewModel.selectedDistrict?.id?.toInt()
                districtName = viewModel.selectedDistrict?.text
                homeTownID = viewModel.selectedTown?.id?.toInt()
                homeTownName = viewModel.selectedTown?.text
                addressID = selectedAddress?.id
            }

            viewModel.saveAddress(checkoutViewModel?.selectedAddress!!, addressId = selectedAddress?.id.toString())
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is not
     * doubled if the view is recreated.
     */
    private fun initSaveResponse() {
        viewModel.saveAddressResult.observe(viewLifecycleOwner) {
            // On success each host applies the address itself; CheckoutDeliveryActivity receives
            // !isEditMode, which is true for a newly created address.
            if (it != null && it.isSuccess) {
                if (activity is CheckoutAddressEditActivity) {
                    (activity as? CheckoutAddressEditActivity)?.applyAddress()
                } else if (activity is CheckoutDeliveryActivity) {
                    (activity as? CheckoutDeliveryActivity)?.applyAddress(!viewModel.isEditMode)
                }
            } else {
                // A failure first shows any server message. When there is none, it logs a
                // checkout-address error event and shows the general update error text instead.
                Utils.showToast(context, it?.message)
                if (it?.message == null) {
                    AnalyticManager.eventCheckoutErrors(
                        FirebaseAnalyticsManager.CheckoutSteps.CheckoutAddress,
                        getString(R.string.error_general_address_update),
                        FirebaseAnalyticsManager.BnrSections.Evmerel
                    )
                    Utils.showToast(context, getString(R.string.error_general_address_update))
                }
            }
        }
    }
}
