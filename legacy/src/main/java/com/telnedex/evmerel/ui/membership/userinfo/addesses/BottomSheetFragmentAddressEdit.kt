/*
 * A bottom sheet that fills the screen and edits or adds a user address. It reads an address and
 * an edit flag from its arguments, preloads city, district and town data in AddressEditViewModel,
 * and hands the form state to the layout through data binding. The three AppPicker pickers form a
 * cascade. Choosing a city clears the district and town and requests districts; choosing a
 * district clears the town and requests towns. Each picker also filters its list by search text
 * under the Turkish locale. Saving builds a UIAddressModel from the fields and the view model's
 * selections. Deleting asks for confirmation first. Either success shows a snackbar, then after
 * one second opens the address list and closes the sheet.
 */
package com.telnedex.evmerel.ui.membership.userinfo.addesses

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.common.view.AppPicker
import com.telnedex.evmerel.databinding.LayoutAddressDeleteDialogBinding
import com.telnedex.evmerel.databinding.LayoutAddressEditBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.model.uimodel.UIAddressModel
import com.telnedex.evmerel.model.uimodel.UILocationModel
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "BottomSheetFragmentAddr"

@AndroidEntryPoint
class BottomSheetFragmentAddressEdit : Hilt_BottomSheetFragmentAddressEdit() {

    /**
     * Scoped to this fragment by viewModels(), so the selections and lists live as long as the
     * fragment and not as long as the activity.
     */
    private val viewModel: AddressEditViewModel by viewModels()


    private var _binding: LayoutAddressEditBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView. The district and town listeners use
     * _binding?. instead.
     */
    private val binding get() = _binding!!

    /**
     * Null until arguments are read. While it stays null, the save button does nothing.
     */
    private var isFromAddressEdit : Boolean? = null

    /**
     * The address passed in for editing. Its IDs seed the first picker loads and are passed again
     * when districts or towns are re-requested.
     */
    private var uiAddressModel: UIAddressModel? = null
    private var selectedLocation: UILocationModel? = null


    /**
     * The show listener runs once the dialog's views exist, so the Material sheet container can be
     * found by its id. If it is missing, no sizing or expansion happens.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                R.id.design_bottom_sheet
            ) ?: return@setOnShowListener

            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The height is set to MATCH_PARENT before expanding, so the expanded state fills the
            // screen rather than stopping at the content height.
            setupFullHeight(bottomSheet)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.setBackgroundResource(R.drawable.bg_bottomsheet)
        }

        return dialog
    }

    /**
     * The params are assigned back to the view so it requests a new layout with the changed
     * height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = LayoutAddressEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Drops the binding and the held models so the destroyed view tree and address are not kept
     * while the fragment instance survives.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        uiAddressModel = null
        selectedLocation = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Needed for LiveData used in layout expressions to update the views.
            lifecycleOwner = this@BottomSheetFragmentAddressEdit
            flParent.setBackgroundResource(R.drawable.bg_bottomsheet)
        }

        // With no arguments nothing is preloaded and isFromAddressEdit stays null, which disables
        // saving.
        arguments?.apply {
            uiAddressModel = getParcelable("address_data_key")
            // getBoolean returns false when the key is absent, so any arguments bundle makes the
            // flag non-null.
            isFromAddressEdit = getBoolean("key_is_edit_address")
            initFromEdit()

        }
        // Bound after the arguments are read, so the layout sees the passed address and flag.
        binding.addressModel = uiAddressModel
        binding.viewModel = viewModel
        binding.isFromEdit = isFromAddressEdit
        // Observers are registered after initFromEdit has already requested data. LiveData hands
        // its latest value to a new observer, so those results are still seen.
        clickListener()
        observeCities()
        observeDistrict()
        observeTown()
        observeAddressDeleteResponse()
        initSpinnerCityListener()
        initSpinnerDistrictListener()
        initSpinnerTownListener()
        observeEditAndSaveAddressResult()
        observeInputErrors()

    }


    private fun clickListener() {
        binding.apply {
            ivAddressEditClose.setOnClickListener {
                dismiss()
            }
            tvSaveChanges.setOnClickListener {

                // addressID comes from the passed address and is null when adding. The location
                // IDs come from the view model's current selections, so a picker left unselected
                // gives a null ID.
                val addressModel = UIAddressModel(
                    uiAddressModel?.addressID, ivAddressTitle.text, ivAddDescription.text, ivNameSurname.text, ivPhone.text,

                    this@BottomSheetFragmentAddressEdit.viewModel.selectedCity?.id?.toInt(), // CITY ID
                    this@BottomSheetFragmentAddressEdit.viewModel.selectedDistrict?.id?.toInt(), // DISTRICT ID
                    this@BottomSheetFragmentAddressEdit.viewModel.selectedTown?.id?.toInt(), // HOMETOWNCODE
                )

                // The same button either updates or saves, decided by the flag from the arguments.
                isFromAddressEdit?.let {
                    this@BottomSheetFragmentAddressEdit.viewModel.saveOrUpdateAddress(
                        addressModel, isFromEditBoolean = it
                    )
                }
            }

            tvAddressDelete.setOnClickListener {

                showDialogDecisionDeleteAddress()
            }
        }

    }

    /**
     * Requests cities with the stored city ID, districts for the stored city and towns for the
     * stored district, so the pickers can start from the saved values. It does nothing when no
     * address was passed.
     */
    private fun initFromEdit() {
        if (uiAddressModel != null) {
            viewModel.getCities(uiAddressModel?.cityID.toString())
            viewModel.getDistrict(uiAddressModel?.cityID, uiAddressModel?.districtID)
            viewModel.getTown(
                uiAddressModel?.districtID, uiAddressModel?.homeTownCode
            )
        }
    }

    private fun observeCities() {
        viewModel.cities.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.LOADING -> {
                    }

                    Status.SUCCESS -> {
                    }

                    Status.ERROR -> {
                    }

                    else -> {}
                }
            }
        }
    }

    private fun observeDistrict() {
        viewModel.districts.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.LOADING -> {
                    }

                    Status.SUCCESS -> {
                    }

                    Status.ERROR -> {
                    }

                    else -> {}
                }
            }
        }
    }


    private fun observeTown() {
        viewModel.towns.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.LOADING -> {
                    }

                    Status.SUCCESS -> {

                    }

                    Status.ERROR -> {
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * A successful delete follows the same snackbar-then-navigate path as a successful save. An
     * error only shows its message at the top of the sheet.
     */
    private fun observeAddressDeleteResponse(){
        viewModel.addressDeleteMsg.observe(viewLifecycleOwner){
            it.getContentIfNotHandled()?.let { result ->

                when (result.status) {
                    Status.LOADING -> {
                    }

                    Status.SUCCESS -> {
                        // Falls back to the generic string when the success carries no text.
                        val msg = result.data ?: getString(R.string.error_message_generic)
                        successResultThenNavigateAddressList(msg)

                    }

                    Status.ERROR -> {
                        showEvmerelSnackBar(
                            binding.flParent,
                            result.message.toString(),
                            gravity = Gravity.TOP,
                            duration = -1,
                            alertType = AlertType.ERROR
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Handles the save or update result in the same way as the delete result.
     */
    private fun observeEditAndSaveAddressResult(){
        viewModel.addressEditAndSaveResult.observe(viewLifecycleOwner){
            it.getContentIfNotHandled()?.let { result ->

                when (result.status) {
                    Status.LOADING -> {
                    }

                    Status.SUCCESS -> {

                            val msg = result.data ?:getString(R.string.error_message_generic)
                            successResultThenNavigateAddressList(msg)

                    }

                    Status.ERROR -> {


                        showEvmerelSnackBar(
                            binding.flParent,
                            result.message.toString(),
                            gravity = Gravity.TOP,
                            duration = -1,
                            alertType = AlertType.ERROR
                        )

                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * City selection resets the lower levels because a district or town chosen earlier belongs to
     * the previous city.
     */
    private fun initSpinnerCityListener() {
        binding.pickerCity.apply {
            setOnItemSelectedListener(object :
                AppPicker.OnItemSelectedListener {
                override fun onItemSelectedIndex(index: Int) {
                    // Errors on all three pickers are cleared, since district and town are about
                    // to be emptied.
                    this@BottomSheetFragmentAddressEdit.binding.pickerCity.clearError()
                    this@BottomSheetFragmentAddressEdit.binding.pickerCounty.clearError()
                    this@BottomSheetFragmentAddressEdit.binding.pickerNbh.clearError()
                    // The index refers to the filtered list the picker shows. For example, if a
                    // search leaves two cities, index 1 is the second match and not cityList[1].
                    val list = viewModel.cityListFiltered.get()

                    viewModel.selectedCity = list?.get(index) as LocationModel?

                    viewModel.cityList.get()!!.forEach {
                        it.isSelected = false
                    }

                    viewModel.cityList.get()
                        ?.first { it.id == viewModel.selectedCity?.id }
                        ?.run { isSelected = true }

                    // Restores the full list so the next opening shows every city.
                    viewModel.cityListFiltered.set(
                        viewModel.cityList.get()
                    )

                    // Dependent selections and picker contents are cleared before districts for
                    // the new city are requested.
                    viewModel.selectedDistrict = null
                    viewModel.selectedTown = null
                    this@BottomSheetFragmentAddressEdit.binding.pickerCounty.clearData()
                    this@BottomSheetFragmentAddressEdit.binding.pickerNbh.clearData()
                    viewModel.getDistrict(
                        viewModel.selectedCity?.id?.toInt(),
                        uiAddressModel?.districtID
                    )
                }
            })


            setSearchListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(searchText: Editable?) {
                    // Empty or null text restores the full list.
                    if (searchText?.toString()?.length.safeGet() > 0) {
                        val searchedText = searchText.toString()
                        // An item matches if its text contains the search as typed, or as both
                        // sides uppercased or lowercased under the Turkish locale. For example,
                        // searching "izmir" finds "İZMİR", because Turkish lowercasing maps İ to
                        // i. Every item's text must be non-null.
                        viewModel.cityList.get()?.filter {
                            it.text!!.contains(searchedText)
                                    || it.text!!.uppercase(
                                Locale("tr", "TR")
                            ).contains(
                                searchedText.uppercase(Locale("tr", "TR"))
                            )
                                    || it.text!!.lowercase(
                                Locale("tr", "TR")
                            ).contains(
                                searchedText.lowercase(Locale("tr", "TR"))
                            )
                                    || it.text!!.lowercase(
                                Locale("tr", "TR")
                            ).contains(searchedText)
                        }.also {
                            // Replaces the list the picker shows and the one later selection
                            // indexes refer to.
                            viewModel.cityListFiltered.set(it?.toMutableList())
                        }
                    } else {
                        viewModel.cityListFiltered.set(
                            viewModel.cityList.get()
                        )
                    }

                }

            })

            // Closing the picker discards any leftover search so the next opening is unfiltered.
            setOnDismissListener {
                viewModel.cityListFiltered.set(viewModel.cityList.get())
            }
        }

    }

    /**
     * Same pattern as the city picker, one level down. Only the town depends on this choice.
     */
    private fun initSpinnerDistrictListener() {
        binding.pickerCounty.apply {
            setOnItemSelectedListener(object :
                AppPicker.OnItemSelectedListener {
                override fun onItemSelectedIndex(index: Int) {
                    // Only the district and town errors are cleared, since the city is unaffected.
                    _binding?.pickerCounty?.clearError()
                    _binding?.pickerNbh?.clearError()
                    val list = viewModel.districtListFiltered.get()

                    // As with cities, the index is into the filtered list.
                    viewModel.selectedDistrict = list?.get(index) as LocationModel?

                    viewModel.districtList.get()!!.forEach {
                        it.isSelected = false
                    }

                    // first throws if the chosen district id is missing from districtList.
                    viewModel.districtList.get()
                        ?.first { it.id == viewModel.selectedDistrict?.id }
                        ?.run { isSelected = true }

                    viewModel.districtListFiltered.set(
                        viewModel.districtList.get()
                    )

                    // The town belongs to the old district, so it is cleared before towns for the
                    // new one are requested.
                    viewModel.selectedTown = null
                    _binding?.pickerNbh?.clearData()
                    viewModel.getTown(
                        viewModel.selectedDistrict?.id?.toInt(),
                        uiAddressModel?.homeTownCode
                    )
                }
            })


            setSearchListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(searchText: Editable?) {
                    if (searchText?.toString()?.length.safeGet() > 0) {
                        val searchedText = searchText.toString()
                        viewModel.districtList.get()?.filter {
                            it.text!!.contains(searchedText)
                                    || it.text!!.uppercase(
                                Locale("tr", "TR")
                            ).contains(
                                searchedText.uppercase(Locale("tr", "TR"))
                            )
                                    || it.text!!.lowercase(
                                Locale("tr", "TR")
                            ).contains(
                                searchedText.lowercase(Locale("tr", "TR"))
                            )
                                    || it.text!!.lowercase(
                                Locale("tr", "TR")
                            ).contains(searchedText)
                        }.also {
                            viewModel.districtListFiltered.set(it?.toMutableList())
                        }
                    } else {
                        viewModel.districtListFiltered.set(
                            viewModel.districtList.get()
                        )
                    }

                }

            })

            setOnDismissListener {
                viewModel.districtListFiltered.set(viewModel.districtList.get())
            }
        }

    }

    /**
     * Last level of the cascade, so no selection below it is reset.
     */
    private fun initSpinnerTownListener() {
        binding.pickerNbh.apply {
            setOnItemSelectedListener(object :
                AppPicker.OnItemSelectedListener {
                override fun onItemSelectedIndex(index: Int) {
                    _binding?.pickerNbh?.clearError()
                    val list = viewModel.townListFiltered.get()
                    // The index is into the filtered town list.
                    viewModel.selectedTown = list?.get(index) as LocationModel?

                    viewModel.townList.get()!!.forEach {
                        it.isSelected = false
                    }

                    // first throws if the chosen town id is missing from townList.
                    viewModel.townList.get()
                        ?.first { it.id == viewModel.selectedTown?.id }
                        ?.run { isSelected = true }

                    // Restores the full town list after a selection.
                    viewModel.townListFiltered.set(
                        viewModel.townList.get()
                    )

                }
            })


            // Same matching rules as the city search, applied to towns.
            setSearchListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(searchText: Editable?) {
                    if (searchText?.toString()?.length.safeGet() > 0) {
                        val searchedText = searchText.toString()
                        viewModel.townList.get()?.filter {
                            it.text!!.contains(searchedText)
                                    || it.text!!.uppercase(
                                Locale("tr", "TR")
                            ).contains(
                                searchedText.uppercase(Locale("tr", "TR"))
                            )
                                    || it.text!!.lowercase(
                                Locale("tr", "TR")
                            ).contains(
                                searchedText.lowercase(Locale("tr", "TR"))
                            )
                                    || it.text!!.lowercase(
                                Locale("tr", "TR")
                            ).contains(searchedText)
                        }.also {
                            viewModel.townListFiltered.set(it?.toMutableList())
                        }
                    } else {
                        viewModel.townListFiltered.set(
                            viewModel.townList.get()
                        )
                    }
                }
            })

            // Closing the town picker restores the unfiltered list.
            setOnDismissListener {
                viewModel.townListFiltered.set(viewModel.townList.get())
            }
        }
    }


    /**
     * Each error flag from the view model drives one field's validate call with its message. The
     * lambda returns the inverse of the flag.
     */
    private fun observeInputErrors() {

        viewModel.isNameError.observe(viewLifecycleOwner) {
            binding.ivNameSurname.validate(
                R.string.error_name_surname_char_count
            ) { !it }
        }

        viewModel.isPhoneError.observe(viewLifecycleOwner) {
            binding.ivPhone.validate(
                R.string.error_telephone_number_missing
            ) { !it }
        }

        viewModel.isAddressDescError.observe(viewLifecycleOwner) {
            binding.ivAddDescription.validate(
                R.string.text_enter_address
            ) { !it }
        }

        viewModel.isAddressTitleError.observe(viewLifecycleOwner){
            binding.ivAddressTitle.validate(
                R.string.text_enter_address_title
            ) { !it }
        }

        viewModel.isCityError.observe(viewLifecycleOwner) {
            binding.pickerCity.validate(
                R.string.text_enter_city

            ) { !it }
        }


        viewModel.isDistrictError.observe(viewLifecycleOwner) {
            binding.pickerCounty.validate(
                R.string.text_enter_district

            ) { !it }
        }

        viewModel.isTownError.observe(viewLifecycleOwner) {
            binding.pickerNbh.validate(
                R.string.text_enter_town

            ) { !it }
        }
    }

    /**
     * A separate plain dialog without a title, inflated from its own binding and not from the
     * sheet's layout.
     */
    private fun showDialogDecisionDeleteAddress() {

        val addressDeleteBinding = LayoutAddressDeleteDialogBinding.inflate(LayoutInflater.from(requireContext()))

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(addressDeleteBinding.root)

        addressDeleteBinding.tvDeleteBtn.setOnClickListener {

            // When the address has no ID, no removal is requested, but the dialog still closes.
            val addressId =   uiAddressModel?.addressID
            addressId?.let {
                viewModel.removeAddress(addressID = it.toInt())
            }
            dialog.dismiss()
        }
        addressDeleteBinding.tvCancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun successResultThenNavigateAddressList(msg:String){
        binding.flParent?.let {
            showEvmerelSnackBar(
                it,
                msg,
                gravity = Gravity.TOP,
                duration = -1,
                alertType = AlertType.SUCCESS
            )
        }
        // Runs in the fragment's lifecycleScope, so the pending navigation is cancelled if the
        // fragment is destroyed during the delay. The 1000 ms wait leaves the snackbar visible
        // before the sheet goes away.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            val manager = requireActivity().supportFragmentManager
            // Navigates through the activity's fragment manager before dismissing, because this
            // sheet's own manager disappears with it.
            NavigationHelper.getInstance().directAddressListFragment(manager)
            dismiss()
        }
    }
}
