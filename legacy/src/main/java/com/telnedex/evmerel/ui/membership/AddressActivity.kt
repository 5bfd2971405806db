/*
 * Lets the user add a new address, or edit or delete one passed in the intent under "address".
 * onCreate stores that address in the view model, wires the click and spinner listeners, picks add
 * or edit mode, and loads cities. Picking a city loads districts and picking a district loads
 * towns, each filling the next spinner. Saving validates every field, capitalizes the words of the
 * name and title, then shows the progress bar and sets isButtonsDisabled until the view model's
 * callback answers. The view model's status and message fields pick the toast, and a successful
 * save closes the screen.
 */
package com.telnedex.evmerel.ui.membership

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.LocationAdapter
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.ActivityNewAddressesBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class AddressActivity : Hilt_AddressActivity(), AdapterView.OnItemSelectedListener,
    View.OnClickListener {

    /**
     * Holds the address being edited, the selected location ids and the lists behind each spinner;
     * obtained through viewModels(), so it outlives configuration changes while the activity is
     * recreated.
     */
    private val viewModel: AddressViewModel by viewModels()

    var address: Address? = null
    private lateinit var mBinding: ActivityNewAddressesBinding
    /**
     * Set by disableUI and cleared by enableUI; onClick returns early for save and remove while it
     * is true, so a second tap cannot start another request while one is running.
     */
    var isButtonsDisabled = false

    /**
     * setToolbar overwrites this from whether viewModel.address is null, so the initial true only
     * holds until onCreate runs; true sends a save to callUpdateService instead of
     * callCreateService.
     */
    var isEditing = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_addresses)
        mBinding.lifecycleOwner = this
        // Null when the screen opens for a new address; setToolbar reads it to choose the mode,
        // and getCities, getDistricts and getTowns read it to preselect the saved location.
        viewModel.address = intent.getParcelableExtra("address")
        initListeners()
        // Must run after the address is stored above, because it chooses add or edit mode and
        // fills the fields from it.
        setToolbar()
        setUIOptions()
        // Starts the city, district and town chain; the spinners stay empty until the city request
        // succeeds.
        getCities()
    }

    private fun callCreateService() {
        // trim with { it <= ' ' } strips leading and trailing spaces and control characters, so "
        // ali  veli " becomes "ali  veli", which splits into "ali", "" and "veli" and ends up as
        // "Ali Veli".
        var mName = mBinding.etNameSurname.text.toString().trim { it <= ' ' }
        var mAddressTitle = mBinding.etAddressTitle.text.toString().trim { it <= ' ' }

        val mFullName = mName.split(" ".toRegex()).toTypedArray()
        val mAddressArr = mAddressTitle.split(" ".toRegex()).toTypedArray()

        var mFullNameCap = ""
        var mAddressArrCap = ""

        if (mFullName.isNotEmpty()) {
            for (i in mFullName.indices) {
                // Consecutive spaces leave empty parts that have no first letter
                if (TextUtils.isEmpty(mFullName[i])) {
                    continue
                }
                // Only the first letter is uppercased and the rest is kept as typed, so "mcDONALD"
                // becomes "McDONALD"; the default locale applies, so under a Turkish locale "i"
                // becomes "İ".
                mFullName[i] = mFullName[i].substring(0, 1).uppercase(Locale.getDefault()) +
                        mFullName[i].substring(1, mFullName[i].length)
                mFullNameCap += mFullName[i] + " "
            }
        }

        if (mAddressArr.isNotEmpty()) {
            for (i in mAddressArr.indices) {
                if (TextUtils.isEmpty(mAddressArr[i])) {
                    continue
                }
                mAddressArr[i] = mAddressArr[i].substring(0, 1).uppercase(Locale.getDefault()) +
                        mAddressArr[i].substring(1, mAddressArr[i].length)
                mAddressArrCap += mAddressArr[i] + " "
            }
        }

        // Blocks the buttons before the request; only the Error and Success branches of the
        // callback call enableUI again.
        disableUI()

        val user = clientPreferences.getUser()
        // With no stored user the guid is sent as an empty string rather than stopping the
        // request.
        val identificationNo: String = user?.guid ?: ""

        // Removes the space added after the last word; the subSequence spans the whole string, so
        // "My Home " becomes "My Home".
        mAddressArrCap =
            mAddressArrCap.subSequence(0, mAddressArrCap.length).toString().trim { it <= ' ' }

        mFullNameCap =
            mFullNameCap.subSequence(0, mFullNameCap.length).toString().trim { it <= ' ' }


        // The address text is sent as typed, with no trimming or capitalization.
        var mAddress = mBinding.etAddress.text.toString()

        val email = clientPreferences.getUser()?.email ?: ""
        viewModel.insertAddress(
            userGuid = identificationNo,
            addressDescription = mAddressArrCap,
            name = mFullNameCap,
            addressText = mAddress,
            email = email,
            phoneNumber = mBinding.etPhone.text.toString(),
            countryId = "1",
            callback = {
                if (it is DataState.Error) {
                    enableUI()
                }
                if (it is DataState.Success<*>) {
                    enableUI()
                    // The view model's insertStatus picks the outcome: 0 shows the success toast
                    // and closes the screen, 1 shows the view model's message, 2 shows a generic
                    // save error, and any other value shows nothing.
                    if (viewModel.insertStatus == 0) {
                        showToast(getString(R.string.prompt_success_save_address))
                        finish()
                    } else if (viewModel.insertStatus == 1) {
                        showToast(viewModel.insertErrorMessage)
                    } else if (viewModel.insertStatus == 2) {
                        showToast(getString(R.string.error_save_address))
                    }
                }
            }
        )
    }

    /**
     * Same steps as callCreateService(), but sends an update. As there, empty parts from repeated
     * spaces in the title are skipped, so "my  home" becomes "My Home".
     */
    private fun callUpdateService() {
        var mName = mBinding.etNameSurname.text.toString().trim { it <= ' ' }
        var mAddressTitle = mBinding.etAddressTitle.text.toString().trim { it <= ' ' }

        val mFullName = mName.split(" ".toRegex()).toTypedArray()
        val mAddressArr = mAddressTitle.split(" ".toRegex()).toTypedArray()

        var mFullNameCap = ""
        var mAddressArrCap = ""

        if (mFullName.isNotEmpty()) {
            for (i in mFullName.indices) {
                // Consecutive spaces leave empty parts that have no first letter
                if (TextUtils.isEmpty(mFullName[i])) {
                    continue
                }
                mFullName[i] = mFullName[i].substring(0, 1).uppercase(Locale.getDefault()) +
                        mFullName[i].substring(1, mFullName[i].length)
                mFullNameCap += mFullName[i] + " "
            }
        }

        if (mAddressArr.isNotEmpty()) {
            for (i in mAddressArr.indices) {
                if (TextUtils.isEmpty(mAddressArr[i])) {
                    continue
                }
                mAddressArr[i] = mAddressArr[i].substring(0, 1).uppercase(Locale.getDefault()) +
                        mAddressArr[i].substring(1, mAddressArr[i].length)
                mAddressArrCap += mAddressArr[i] + " "
            }
        }

        disableUI()

        val user = clientPreferences.getUser()
        val identificationNo: String = user?.guid ?: ""

        mAddressArrCap =
            mAddressArrCap.subSequence(0, mAddressArrCap.length).toString().trim { it <= ' ' }

        mFullNameCap =
            mFullNameCap.subSequence(0, mFullNameCap.length).toString().trim { it <= ' ' }


        var mAddress = mBinding.etAddress.text.toString()

        val email = clientPreferences.getUser()?.email ?: ""
        viewModel.updateAddress(
            userGuid = identificationNo,
            addressDescription = mAddressArrCap,
            name = mFullNameCap,
            addressText = mAddress,
            email = email,
            phoneNumber = mBinding.etPhone.text.toString(),
            countryId = "1",
            callback = {
                if (it is DataState.Error) {
                    enableUI()
                }
                if (it is DataState.Success<*>) {
                    enableUI()
                    // Same mapping as for insert, but read from updateStatus and
                    // updateErrorMessage, with the update strings.
                    if (viewModel.updateStatus == 0) {
                        showToast(getString(R.string.prompt_success_update_address))
                        finish()
                    } else if (viewModel.updateStatus == 1) {
                        showToast(viewModel.updateErrorMessage)
                    } else if (viewModel.updateStatus == 2) {
                        showToast(getString(R.string.error_edit_address))
                    }
                }
            }
        )
    }

    /**
     * Marks every failing field, not just the first one. Rules: name at least 5 characters and at
     * least two space-separated parts, phone at least 10 characters, title not empty, address at
     * least 15 characters, and all three spinners moved off position 0.
     */
    private fun checkFieldsValidation(): Boolean =
        with(mBinding) {
            var isValid = true
            val regexp = " "
            // The split parts are stored on the view model, but here only their count is read;
            // "Ali Veli" gives two parts and "Alice" gives one, which fails with the surname
            // message.
            this@AddressActivity.viewModel.nameSurName =
                etNameSurname.text.toString().split(regexp.toRegex()).toTypedArray()

            // Length is measured on the untrimmed text, so a four-letter name fails here before
            // the surname check runs.
            if (etNameSurname.text!!.length < 5) {
                textInputName.isErrorEnabled = true
                textInputName.error = getString(R.string.error_name_address)
                isValid = false
            } else if (this@AddressActivity.viewModel.nameSurName.size < 2) {
                textInputName.isErrorEnabled = true
                textInputName.error =
                    getString(R.string.error_surname_address)
                isValid = false
            }

            // Empty and too short get different messages; exactly 10 characters clears the error,
            // and a longer number leaves the error state as it is, which the phone TextWatcher
            // clears on the next edit. For example "555123" has 6 characters and gets the
            // wrong-number message.
            if (etPhone.text.toString().isEmpty()) {
                textInputPhone.isErrorEnabled = true
                textInputPhone.error =
                    getString(R.string.error_phone_address)
                isValid = false
            } else if (etPhone.text.toString().length < 10) {
                textInputPhone.isErrorEnabled = true
                textInputPhone.error =
                    getString(R.string.text_address_error_wrong_phone_number)
                isValid = false
            } else if (etPhone.text.toString().length == 10) {
                textInputPhone.isErrorEnabled = false
            }

            if (etAddressTitle.text.toString().isEmpty()) {
                textInputAddressTitle.isErrorEnabled = true
                textInputAddressTitle.error =
                    getString(R.string.error_empty_address_tr)
                isValid = false
            } else if (etAddressTitle.text.toString().isEmpty()) {

            } else {
                textInputAddressTitle.isErrorEnabled = false
            }

            // For example "Main St 5" has 9 characters and fails; this check never clears the
            // error itself, since the etAddress watcher clears it as soon as the text changes.
            if (etAddress.text.toString().length < 15) {
                textInputAddress.isErrorEnabled = true
                textInputAddress.error = getString(R.string.error_address_length)
                isValid = false
            }


            // Position 0 is the entry the loaders relabel to the please-select text, so a spinner
            // left there fails the form even when every field passes; this case shows a toast
            // instead of a field error.
            if (spTown.selectedItemPosition != 0 &&
                spDistrict.selectedItemPosition != 0 &&
                spCity.selectedItemPosition != 0
            )
                isValid
            else {
                Toast.makeText(
                    applicationContext, getString(R.string.error_address_length), Toast.LENGTH_SHORT
                ).show()
                false
            }
        }

    private fun disableUI() {
        // Shown over the form while a request runs; enableUI uses INVISIBLE rather than GONE, so
        // the layout does not shift.
        mBinding.progressBarLayout.progressBar.visibility = View.VISIBLE
        isButtonsDisabled = true
    }

    private fun enableUI() {
        mBinding.progressBarLayout.progressBar.visibility = View.INVISIBLE
        isButtonsDisabled = false

    }

    /**
     * Fills the text fields only; the spinners are preselected later, once each location list
     * arrives.
     */
    private fun fillAddress() {
        mBinding.etNameSurname.setText(viewModel.address?.name)
        mBinding.etPhone.setText(viewModel.address?.phone)
        mBinding.etAddressTitle.setText(viewModel.address?.addressDescription)
        mBinding.etAddress.setText(viewModel.address?.addressText)
    }

    /**
     * The activity handles every click and spinner selection itself, and onClick and
     * onItemSelected dispatch on the view id.
     */
    private fun initListeners() = with(mBinding) {
        btnSaveAddress.setOnClickListener(this@AddressActivity)
        btnRemoveAddress.setOnClickListener(this@AddressActivity)
        addressToolbar.ivBack.setOnClickListener(this@AddressActivity)
        // spinner
        spCity.onItemSelectedListener =
            this@AddressActivity
        spDistrict.onItemSelectedListener =
            this@AddressActivity
        spTown.onItemSelectedListener =
            this@AddressActivity
    }

    private fun setToolbar() = with(mBinding) {
        addressToolbar.ivBack.setImageResource(R.drawable.ic_close_black)

        // In add mode the remove button is hidden, so btnRemoveAddress can only be tapped when
        // there is an address to delete.
        if (this@AddressActivity.viewModel.address == null) {
            isEditing = false
            addressToolbar.tvPageTitle.text = getString(R.string.title_text_new_address)
            btnSaveAddress.text = getString(R.string.text_add_new_address)
            btnRemoveAddress.visibility = View.GONE
        } else {
            isEditing = true
            addressToolbar.tvPageTitle.text =
                getString(R.string.title_text_edit_address)
            btnSaveAddress.text =
                getString(R.string.btn_text_save_edits_address)
            fillAddress()
        }
    }

    /**
     * The progress bar starts hidden, and each TextWatcher clears its field's error as soon as the
     * text changes, so messages set by checkFieldsValidation go away while the user types.
     */
    private fun setUIOptions() = with(mBinding) {
        progressBarLayout.progressBar.visibility = View.INVISIBLE

        // Phone Editor
        Utils.phoneTextCheck(etPhone = etPhone)
        etNameSurname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                textInputName.isErrorEnabled = false
            }
        })
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                textInputPhone.isErrorEnabled = false
            }
        })

        etAddressTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                textInputAddressTitle.isErrorEnabled = false
            }
        })

        etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                textInputAddress.isErrorEnabled = false
            }
        })
    }

    /**
     * Save runs only when validation passes and chooses update or create from isEditing; remove
     * runs no validation and asks for no confirmation.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSaveAddress -> {
                if (isButtonsDisabled) return

                if (checkFieldsValidation()) {
                    if (isEditing) {
                        callUpdateService()
                    } else {
                        callCreateService()
                    }
                }
            }
            R.id.btnRemoveAddress -> {
                if (isButtonsDisabled) return

                // Unlike save, the remove callback calls enableUI for any state it receives, then
                // shows a toast for Success and closes, or shows an error for Error.
                disableUI()

                val user = clientPreferences.getUser()
                // Only the user's guid is passed here; the view model already holds the address
                // stored in onCreate.
                var identificationNo: String = user?.guid ?: ""

                viewModel.removeAddress(userGuid = identificationNo) {
                    enableUI()
                    if (it is DataState.Success<*>) {
                        showToast(getString(R.string.prompt_success_delete_address))
                        finish()
                    } else if (it is DataState.Error) {
                        showToast(getString(R.string.error_delete_address))
                    }
                }
            }
            // Closes the screen and discards any unsaved changes.
            R.id.ivBack -> finish()
        }
    }

    /**
     * Each spinner's item is a LocationModel; the cast assumes the adapters set by the loaders
     * below.
     */
    override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        when (adapterView.id) {
            R.id.spCity -> {
                val mLocation = adapterView.adapter
                    .getItem(position) as LocationModel
                // A new city stores its id, requests its districts and removes the town adapter,
                // so towns from the previous city cannot stay selected.
                viewModel.selectedCityId = mLocation.value
                getDistricts(mLocation.value ?: "")
                mBinding.spTown.adapter = null
            }
            R.id.spDistrict -> {
                val mLocation = adapterView.adapter
                    .getItem(position) as LocationModel
                viewModel.selectedDistrictId = mLocation.value
                // The district's display text is stored as selectedTown, and its id is then used
                // to load the towns.
                viewModel.selectedTown = mLocation.text
                getTowns(viewModel.selectedDistrictId)
            }
            R.id.spTown -> {
                val mLocation = adapterView.adapter
                    .getItem(position) as LocationModel
                viewModel.selectedTownId = mLocation.value
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }

    /**
     * On success the first entry is always relabelled with the please-select text, which is the
     * position that checkFieldsValidation rejects, and the list is then given to spCity.
     */
    private fun getCities() {
        viewModel.getCities {
            if (it is DataState.Success<*>) {
                viewModel.locationCityList?.get(0)?.text =
                    getString(R.string.text_please_select)
                if (viewModel.locationCityList != null) {
                    if (viewModel.locationCityList!![0]
                            ?.text
                            .equals(getString(R.string.txt_city_list_first_item), ignoreCase = true)
                    ) {
                        viewModel.locationCityList!![0]?.text =
                            getString(R.string.text_please_select)
                    }
                }

                val adapter = LocationAdapter(this, viewModel.locationCityList!!)
                mBinding.spCity.adapter = adapter

                // In edit mode the city whose value equals cityID as a string, for example "34"
                // for cityID 34 and ignoring case, is selected and its districts are requested
                // here; the loop stops at the first match, and with no match the spinner stays on
                // the placeholder.
                if (viewModel.address != null) {
                    for (i in viewModel.locationCityList!!.indices) {
                        if (viewModel.locationCityList!![i]!!.value
                                .equals(
                                    viewModel.address?.cityID.toString(),
                                    ignoreCase = true
                                )
                        ) {
                            // set city spinner selection by default
                            mBinding.spCity.setSelection(i)
                            getDistricts(
                                viewModel.locationCityList?.get(i)?.value ?: ""
                            )
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Same steps as getCities for the district list: relabel the first entry, set spDistrict's
     * adapter and, in edit mode, select the entry matching districtID. Towns are not requested
     * here but from spDistrict's selection handler.
     */
    private fun getDistricts(cityId: String) {
        viewModel.getDistricts(cityId) {
            if(it is DataState.Success<*>) {
                // Unlike the city list, this dereferences the list and its first item with !!, so
                // an empty or null list on success throws here.
                viewModel.locationDistrictList!![0]!!.text =
                    getString(R.string.text_please_select)

                if (viewModel.locationDistrictList != null) {
                    if (viewModel.locationDistrictList!![0]
                            ?.text
                            .equals(
                                getString(R.string.txt_district_list_first_item),
                                ignoreCase = true
                            )
                    ) {
                        viewModel.locationDistrictList!![0]!!.text =
                            getString(R.string.text_please_select)
                    }
                }

                val adapter = LocationAdapter(
                    this, viewModel.locationDistrictList!!
                )
                mBinding.spDistrict.adapter = adapter

                if (viewModel.address != null) {
                    for (i in viewModel.locationDistrictList!!.indices) {
                        if (viewModel.locationDistrictList!![i]!!.value
                                .equals(
                                    viewModel.address?.districtID.toString(),
                                    ignoreCase = true
                                )
                        ) {
                            mBinding.spDistrict.setSelection(i)
                            break
                        }
                    }
                }
            }
        }

    }

    /**
     * Same steps for towns: the first entry becomes the please-select placeholder, spTown gets the
     * list, and in edit mode the entry matching homeTownID is selected, with the first match
     * winning.
     */
    private fun getTowns(districtId: String?) = viewModel.getTowns(districtId) {
        if(it is DataState.Success<*>) {
            viewModel.locationHomeTownList!![0]?.text =
                getString(R.string.text_please_select)

            if (viewModel.locationHomeTownList != null) {
                if (viewModel.locationHomeTownList!![0]
                        ?.text
                        .equals(
                            getString(R.string.txt_district_list_first_item),
                            ignoreCase = true
                        )
                ) {
                    viewModel.locationHomeTownList!![0]!!.text =
                        getString(R.string.text_please_select)
                }
            }

            val adapter = LocationAdapter(
                this, viewModel.locationHomeTownList!!
            )
            mBinding.spTown.adapter = adapter

            if (viewModel.address != null) {
                for (i in viewModel.locationHomeTownList!!.indices) {
                    if (viewModel.locationHomeTownList!![i]!!.value
                            .equals(
                                viewModel.address?.homeTownID.toString(),
                                ignoreCase = true
                            )
                    ) {
                        mBinding.spTown.setSelection(i)
                        break
                    }
                }
            }
        }
    }
}
