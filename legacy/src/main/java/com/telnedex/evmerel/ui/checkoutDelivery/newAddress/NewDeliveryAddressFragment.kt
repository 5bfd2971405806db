/*
 * Drives a delivery-address form: it fills the fields from an optional existing address, checks
 * every field on save, and passes the result to the host activity. The three pickers form a
 * cascade. Choosing a city clears the district and town and reloads the districts, and choosing a
 * district clears the town and reloads the towns. Each picker displays a filtered copy of its full
 * list. Typing narrows that copy, and both a selection and a dismissal reset it to the full list.
 * Saving builds an Address into the host's view model, then either applies it at once or sends it
 * through this fragment's view model, whose observed result applies it or shows an error toast.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.R
import com.telnedex.evmerel.common.view.AppPicker
import com.telnedex.evmerel.databinding.FragmentNewDeliveryAddressBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditActivity
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryActivity
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.formatTurkeyNumbers
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class NewDeliveryAddressFragment : Hilt_NewDeliveryAddressFragment(R.layout.fragment_new_delivery_address) {
    /**
     * Set in onViewCreated and nulled in onDestroyView, so every use goes through ?. and does
     * nothing while no view exists.
     */
    internal var mBinding: FragmentNewDeliveryAddressBinding? = null

    /**
     * Scoped to this fragment by viewModels(), so picker lists and selections share the fragment's
     * lifetime, not the host activity's.
     */
    private val viewModel: NewDeliveryAddressViewModel by viewModels()
    /**
     * Address handed in by newInstance. Null means a new address is being entered. It is read from
     * arguments once, on first use.
     */
    val selectedAddress by lazy {
        arguments?.getParcelable<Address>(
            KEY_SELECTED_ADDRESS
        )
    }
    /**
     * Null only when there are no arguments, which is why callers compare it with == true.
     */
    val isProfileAddressEdit by lazy {
        arguments?.getBoolean(
            "IsProfile", false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the layout already inflated from the id given to the constructor instead of
        // inflating it a second time.
        mBinding = FragmentNewDeliveryAddressBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Unbinding and nulling drop references to the destroyed views while the fragment itself
        // may be kept.
        mBinding?.unbind()
        mBinding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying binding updates to the view lifecycle lets observable expressions in the layout
        // refresh only while the view exists.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        mBinding?.viewModel = viewModel

        if (selectedAddress != null) {
            viewModel.isEditMode = true
            // Edit mode passes the saved city id so the city list can preselect it. The district
            // and town ids are passed later, when the cascade reloads those lists.
            viewModel.loadCityList(selectedId = selectedAddress?.cityID?.toString())

            mBinding?.ivAddressTitle?.setText(selectedAddress?.addressDescription)
            mBinding?.ivNameSurname?.setText(selectedAddress?.name)
            // The stored phone has no mask, so it is reformatted for display here.
            mBinding?.ivPhone?.setText(selectedAddress?.phone?.formatTurkeyNumbers())
            mBinding?.ivAddDescription?.text = selectedAddress?.addressText
        } else viewModel.loadCityList()

        // save button
        mBinding?.btnConfirm?.setOnClickListener { initSaveBtn() }

        // spinners
        initCityPicker()
        initCountyPicker()
        initTownPicker()

        initDeleteButton()
        initPhoneIvMask()
        initSaveResponse()
    }

    private fun initCityPicker() {
        mBinding?.pickerCity?.apply {
            setOnItemSelectedListener(object : AppPicker.OnItemSelectedListener {
                override fun onItemSelectedIndex(index: Int) {
                    mBinding?.pickerCity?.clearError()
                    mBinding?.pickerCounty?.clearError()
                    mBinding?.pickerNbh?.clearError()

                    // The index points into the filtered list the user saw, not the full list. If
                    // a search leaves two cities, index 1 is the second of those two, so it must
                    // be read from cityListFiltered.
                    viewModel.selectedCity = viewModel.cityListFiltered.get()?.get(index) as LocationModel?
                    viewModel.cityList.get()?.map { it.isSelected = false } as List<LocationModel>
                    // Marks the chosen item in the full list by id after the map call clears every
                    // flag. The chosen id must exist in cityList, because first throws when
                    // nothing matches.
                    viewModel.cityList.get()?.first { it.id == viewModel.selectedCity?.id }?.isSelected = true
                    // Restores the unfiltered list so the next time the picker opens, it shows
                    // everything with the new choice marked.
                    viewModel.cityListFiltered.set(viewModel.cityList.get())
                    // A new city makes the lower levels stale, so their selections and picker data
                    // are cleared before the districts load.
                    viewModel.selectedDistrict = null
                    viewModel.selectedTown = null
                    mBinding?.pickerCounty?.clearData()
                    mBinding?.pickerNbh?.clearData()
                    // The saved district id lets an edited address preselect its district. For a
                    // new address the id is null.
                    viewModel.loadDistrictList(viewModel.selectedCity?.id, selectedAddress?.districtID?.toString())
                }
            })

            setSearchListener(object : TextWatcher {
                override fun afterTextChanged(searchText: Editable?) {
                    // An item matches if its text contains the query as typed, or contains it with
                    // both sides uppercased or both lowercased under Turkish rules, or if its
                    // lowercased text contains the raw query. With the Turkish locale, "izmir"
                    // uppercases to "İZMİR", so dotted and dotless i compare correctly. An empty
                    // query restores the full list.
                    if (searchText?.toString()?.length.safeGet() > 0) viewModel.cityListFiltered.set(viewModel.cityList.get()?.filter { iPicker ->
                        iPicker.text!!.contains(
                            searchText.toString()
                        ) || iPicker.text!!.uppercase(Locale("tr", "TR")).contains(searchText.toString().uppercase(Locale("tr", "TR"))) || iPicker.text!!.lowercase(
                            Locale("tr", "TR")
                        ).contains(searchText.toString().lowercase(Locale("tr", "TR"))) || iPicker.text!!.lowercase(
                            Locale("tr", "TR")
                        ).contains(searchText.toString())
                    } as ArrayList<AppPicker.IPicker>?)
                    else viewModel.cityListFiltered.set(viewModel.cityList.get())
                }

                // Only afterTextChanged is needed, so the other two TextWatcher callbacks stay
                // empty.
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            // Closing the picker without a choice still drops any search filter.
            setOnDismissListener { viewModel.cityListFiltered.set(viewModel.cityList.get()) }
        }
    }

    private fun initCountyPicker() {
        mBinding?.pickerCounty?.apply {
            setOnItemSelectedListener(object : AppPicker.OnItemSelectedListener {
                override fun onItemSelectedIndex(index: Int) {
                    mBinding?.pickerCounty?.clearError()
                    mBinding?.pickerNbh?.clearError()

                    // Same rule as for cities: the index belongs to the filtered district list.
                    viewModel.selectedDistrict = viewModel.districtListFiltered.get()?.get(index) as LocationModel?
                    viewModel.districtList.get()?.map { it.isSelected = false } as List<LocationModel>
                    viewModel.districtList.get()?.first { it.id == viewModel.selectedDistrict?.id }?.isSelected = true
                    viewModel.districtListFiltered.set(viewModel.districtList.get())
                    // A new district invalidates only the town level, so the city selection is
                    // kept.
                    viewModel.selectedTown = null
                    mBinding?.pickerNbh?.clearData()
                    // Passes the saved town id so an edited address gets its town preselected.
                    viewModel.loadTownList(viewModel.selectedDistrict?.id, selectedAddress?.homeTownID?.toString())
                }
            })

            setSearchListener(object : TextWatcher {
                override fun afterTextChanged(searchText: Editable?) {
                    if (searchText?.toString()?.length.safeGet() > 0) viewModel.districtListFiltered.set(viewModel.districtList.get()?.filter { iPicker ->
                        iPicker.text!!.contains(
                            searchText.toString()
                        ) || iPicker.text!!.uppercase(Locale("tr", "TR")).contains(searchText.toString().uppercase(Locale("tr", "TR"))) || iPicker.text!!.lowercase(
                            Locale("tr", "TR")
                        ).contains(searchText.toString().lowercase(Locale("tr", "TR"))) || iPicker.text!!.lowercase(
                            Locale("tr", "TR")
                        ).contains(searchText.toString())
                    } as ArrayList<AppPicker.IPicker>?)
                    else viewModel.districtListFiltered.set(viewModel.districtList.get())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            setOnDismissListener { viewModel.districtListFiltered.set(viewModel.districtList.get()) }
        }
    }

    private fun initTownPicker() {
        mBinding?.pickerNbh?.apply {
            setOnItemSelectedListener(object : AppPicker.OnItemSelectedListener {
                override fun onItemSelectedIndex(index: Int) {
                    mBinding?.pickerNbh?.clearError()
                    // The town is the last level, so a selection triggers no further load.
                    viewModel.selectedTown = viewModel.townListFiltered.get()?.get(index) as LocationModel?
                    viewModel.townList.get()?.map { it.isSelected = false } as List<LocationModel>
                    viewModel.townList.get()?.first { it.id == viewModel.selectedTown?.id }?.isSelected = true
                    viewModel.townListFiltered.set(viewModel.townList.get())
                }
            })

            setSearchListener(object : TextWatcher {
                override fun afterTextChanged(searchText: Editable?) {
                    if (searchText?.toString()?.length.safeGet() > 0) viewModel.townListFiltered.set(viewModel.townList.get()?.filter { iPicker ->
                        iPicker.text!!.contains(
                            searchText.toString()
                        ) || iPicker.text!!.uppercase(Locale("tr", "TR")).contains(searchText.toString().uppercase(Locale("tr", "TR"))) || iPicker.text!!.lowercase(
                            Locale("tr", "TR")
                        ).contains(searchText.toString().lowercase(Locale("tr", "TR"))) || iPicker.text!!.lowercase(
                            Locale("tr", "TR")
                        ).contains(searchText.toString())
                    } as ArrayList<AppPicker.IPicker>?)
                    else viewModel.townListFiltered.set(viewModel.townList.get())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            setOnDismissListener { viewModel.townListFiltered.set(viewModel.townList.get()) }
        }
    }

    private fun initSaveBtn() {
        // Every field's check is stored before the final test, so all failing fields show their
        // errors in one tap. The title needs at least 2 characters.
        val isNameValid = mBinding?.ivAddressTitle?.validate(R.string.error_address_title_missing) { mBinding?.ivAddressTitle?.text?.length.safeGet() >= 2 }
            .safeGetFalse()
        // phone digits without mask characters and the leading zero
        val telephone = mBinding?.ivPhone?.getText()?.replace("(", "")
            ?.replace(")", "")?.replace(" ", "")?.replace("_", "")
            ?.removePrefix("0")
        // Requires at least 5 characters, then at least one space. "Ab Cd" has 5 characters and
        // splits into 2 parts, so it passes. Because of &&, the space message appears only once
        // the length check passes.
        val isNameSurnameValid = mBinding?.ivNameSurname?.validate(R.string.error_name_surname_char_count) { mBinding?.ivNameSurname?.text?.length.safeGet() >= 5 }
            .safeGetFalse() && mBinding?.ivNameSurname?.validate(R.string.error_name_surname_space_missing) { mBinding?.ivNameSurname?.text?.split(" ")?.size.safeGet() >= 2 }
            .safeGetFalse()
        // After stripping the mask, "(555) 555 55 55" becomes "5555555555", which has 10 digits
        // and passes. An empty field shows the missing-number message, and any other length shows
        // the wrong-number message.
        val isPhoneNumberValid = mBinding?.ivPhone?.validate(R.string.error_telephone_number_missing) { telephone?.length.safeGet() > 0 }
            .safeGetFalse() && mBinding?.ivPhone?.validate(R.string.text_address_error_wrong_phone_number) { telephone?.length.safeGet() == 10 }
            .safeGetFalse()
        // The pickers are judged by their displayed text length (at least 3), not by whether the
        // view model holds a selection.
        val isCityValid = mBinding?.pickerCity?.validate(R.string.error_address_city_missing) { mBinding?.pickerCity?.text?.length.safeGet() >= 3 }.safeGetFalse()
        val isCountyValid = mBinding?.pickerCounty?.validate(R.string.error_address_district_missing) { mBinding?.pickerCounty?.text?.length.safeGet() >= 3 }.safeGetFalse()
        val isNbhValid = mBinding?.pickerNbh?.validate(R.string.error_address_town_missing) { mBinding?.pickerNbh?.text?.length.safeGet() >= 3 }.safeGetFalse()
        // The address description must reach 11 characters.
        val isAddDescription = mBinding?.ivAddDescription?.validate(R.string.error_address_too_short) { mBinding?.ivAddDescription?.text?.length.safeGet() >= 11 }
            .safeGetFalse()

        // Saving starts only when every check above is true.
        if (isNameValid && isNameSurnameValid && isPhoneNumberValid && isCityValid && isCountyValid && isNbhValid && isAddDescription) saveAddress()
    }

    private fun saveAddress() {
        val addressDescriptionT = mBinding?.ivAddressTitle?.getText()
        val nameSurnameT = mBinding?.ivNameSurname?.getText()
        // Stripped the same way as in initSaveBtn, so the stored phone is the validated 10-digit
        // form.
        val telephoneT = mBinding?.ivPhone?.getText()?.replace("(", "")
            ?.replace(")", "")?.replace(" ", "")
            ?.replace("_", "")?.removePrefix("0")
        val addressTextT = mBinding?.ivAddDescription?.getText()

        // The two host activities are handled by separate checks. Under any other activity,
        // nothing is saved.
        if (activity is CheckoutDeliveryActivity) {
            val checkoutViewModel = (activity as CheckoutDeliveryActivity).viewModel
            // Replaces the host's selectedAddress with a fresh Address. The ids and names come
            // from the current picker selections, converted with toInt.
            checkoutViewModel?.selectedAddress = Address().apply {
                name = nameSurnameT
                phone = telephoneT
                addressDescription = addressDescriptionT
                addressText = addressTextT
                countryID = 1
                cityID = viewModel.selectedCity?.id?.toInt()
                cityName = viewModel.selectedCity?.text
                districtID = viewModel.selectedDistrict?.id?.toInt()
                districtName = viewModel.selectedDistrict?.text
                homeTownID = viewModel.selectedTown?.id?.toInt()
                homeTownName = viewModel.selectedTown?.text
            }

            // Logged-in users save through the view model, and the outcome arrives in
            // initSaveResponse. For guests, the address is applied to the checkout directly with
            // no save call.
            if (clientPreferences.user != null) viewModel.saveAddress(selectedAddress = checkoutViewModel?.selectedAddress!!, addressId = selectedAddress?.id.toString())
            else (activity as? CheckoutDeliveryActivity)?.applyAddress()
        }

        if (activity is CheckoutAddressEditActivity) {
            val checkoutViewModel = (activity as CheckoutAddressEditActivity).viewModel
            checkoutViewModel?.selectedAddress = Address().apply {
                name = nameSurnameT
                phone = telephoneT
                addressDescription = addressDescriptionT
                addressText = addressTextT
                countryID = 1
                cityID = viewModel.selectedCity?.id?.toInt()
                cityName = viewModel.selectedCity?.text
                districtID = viewModel.selectedDistrict?.id?.toInt()
                districtName = viewModel.selectedDistrict?.text
                homeTownID = viewModel.selectedTown?.id?.toInt()
                homeTownName = viewModel.selectedTown?.text
                // Unlike the checkout path, this one carries the existing address id, so the saved
                // record is the one being edited.
                addressID = selectedAddress?.id
            }

            // This activity always saves through the view model, whether or not a user is stored.
            viewModel.saveAddress(selectedAddress = checkoutViewModel?.selectedAddress!!, addressId = selectedAddress?.id.toString())
        }
    }

    private fun initDeleteButton() {
        // Delete is offered only when an existing address is opened from the profile.
        if (selectedAddress != null && isProfileAddressEdit == true) {
            mBinding?.btnDeleteAddress?.setVisible()
            mBinding?.btnDeleteAddress?.setOnClickListener {
                showLoadingIndicator()
                // The loading indicator shown above is hidden in the callback once removal
                // finishes. A missing id falls back to 0.
                viewModel.removeAddress(clientPreferences.user?.guid.safeGet(), selectedAddress?.id ?: 0) { hideLoadingIndicator() }
            }
        }
    }

    private fun initPhoneIvMask() {
        // This local flag is captured by the listener and shared across its calls.
        var isFormatting = false
        mBinding?.ivPhone?.apply {
            binding.editText.doAfterTextChanged { editable ->
                // guards against re-entering while the formatted text is written back
                if (isFormatting) return@doAfterTextChanged
                isFormatting = true
                // setText on the same field fires doAfterTextChanged again. The flag makes that
                // nested call return at once, so formatting runs once per edit instead of looping.
                mBinding?.ivPhone?.setText(editable?.toString()?.formatTurkeyNumbers())
                isFormatting = false
            }
        }
    }

    private fun initSaveResponse() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.saveAddressResult.observe(viewLifecycleOwner) { model ->
            if (model != null && model.isSuccess) {
                // Success hands the address to whichever host activity is present. The edit
                // activity is checked first.
                if (activity is CheckoutAddressEditActivity) {
                    (activity as? CheckoutAddressEditActivity)?.applyAddress()
                } else if (activity is CheckoutDeliveryActivity) {
                    (activity as? CheckoutDeliveryActivity)?.applyAddress()
                }
            } else {
                // On failure the server message is shown. If it is null, the general
                // address-update error text is shown.
                Utils.showToast(context, model?.message)
                if (model?.message == null) Utils.showToast(context, getString(R.string.error_general_address_update))
            }
        }
    }

    /**
     * Internal so other code can trigger it. It uses the stored user's guid through safeGet.
     */
    internal fun clearNowBasket() {
        viewModel.clearNowBasket(clientPreferences.user?.guid.safeGet())
    }

    companion object {
        /**
         * Shared by newInstance when writing and by selectedAddress when reading, so the two must
         * stay equal.
         */
        const val KEY_SELECTED_ADDRESS = "selectedAddress"

        @JvmStatic
        fun newInstance(address: Address? = null, isProfileAddressEdit: Boolean = false): NewDeliveryAddressFragment =
            NewDeliveryAddressFragment::class.java.newInstance().apply {
                val bundle = Bundle()
                // A null address is stored as null, and selectedAddress reads it back as null,
                // which means new-address mode.
                bundle.putParcelable(KEY_SELECTED_ADDRESS, address)
                bundle.putBoolean("IsProfile", isProfileAddressEdit)
                // The bundle always holds the IsProfile boolean, so it is never empty and
                // arguments are set on every call.
                if (!bundle.isEmpty) arguments = bundle
            }
    }
}
