/*
 * Lets the user pick a physical store for pickup during checkout and enter the pickup person's
 * name and phone. The store list comes from CheckoutStoreViewModel and can be narrowed by search
 * text or re-sorted by device location, and tapping a store swaps the list panel for the store
 * summary and contact panels. On continue the fields are validated, the chosen store is turned
 * into an Address on the host CheckoutDeliveryActivity's view model, and the entered name and
 * phone are kept in companion fields shared by every instance. Location access is requested with
 * request code 10001, and a grant resumes showNearbyStore.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.store

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.location.LocationServices
import com.huawei.hms.location.FusedLocationProviderClient
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentCheckoutDeliveryStoreBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.OfflineStore
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryActivity
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapActivity
import com.telnedex.evmerel.utils.DistributeType
import com.telnedex.evmerel.utils.OfflineStoreSorter
import com.telnedex.evmerel.utils.ServiceUtil
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.formatTurkeyNumbers
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class CheckoutDeliveryStoreFragment :
    Hilt_CheckoutDeliveryStoreFragment(R.layout.fragment_checkout_delivery_store) {

    /**
     * Assigned in onViewCreated; every helper below reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var mBinding: FragmentCheckoutDeliveryStoreBinding

    private val viewModel by viewModels<CheckoutStoreViewModel>()

    /**
     * Read once, on first access. It is null when newInstance got no address, because then no
     * arguments bundle is attached.
     */
    val selectedAddress by lazy { arguments?.getParcelable<Address>(KEY_SELECTED_ADDRESS) }


    companion object {
        const val KEY_SELECTED_ADDRESS = "selectedAddress"
        /**
         * These companion fields are process-wide, not per fragment; clickContinues writes
         * userName and userPhone after a successful validation, so other screens see the last
         * values entered.
         */
        var userName = ""
        var userPhone = ""
        var differentName = ""
        var differentPhone = ""

        @JvmStatic
        fun newInstance(
            selectedAddress: Address? = null,
        ): CheckoutDeliveryStoreFragment {
            return CheckoutDeliveryStoreFragment().apply {
                val bundle = Bundle().apply {
                    selectedAddress?.let { putParcelable(KEY_SELECTED_ADDRESS, it) }
                }
                // An empty bundle is not attached, so a fragment made without an address has null
                // arguments rather than empty ones.
                if (!bundle.isEmpty) {
                    arguments = bundle
                }
            }
        }
    }

    private var firstOpen: Boolean = true
    /**
     * Holds the full distance-sorted copy of the store list from the last location fix; only the
     * first ten of it are shown.
     */
    private var cityStoreList = listOf<OfflineStore>()


    /**
     * Marks only the store whose id matches the tapped one as checked and clears the out-of-store
     * flag on every store. The list objects are changed in place, so the adapter is told to redraw
     * everything instead of being given a new list.
     */
    private fun changeSelectedItem(offlineStore: OfflineStore?) {
        viewModel.storeList.forEach {
            it.isChecked = it.id == offlineStore!!.id
            it.isOutOfStoreChecked = false
        }
        with(mBinding) {
            rvStoreList.adapter?.notifyDataSetChanged()
            // Pushes the newly checked store into the view model's bound field so the summary
            // panel shows it, then hides the list and shows the summary and contact panels (the
            // reverse of onClickChangeStore).
            this@CheckoutDeliveryStoreFragment.viewModel.selectedStoreBinding.set(this@CheckoutDeliveryStoreFragment.viewModel.getSelectedStore())
            parentDeliveryStore.setVisible(true)
            parentDeliveryPersonInfo.setVisible(true)
            parentStores.setVisible(false)
        }
    }


    private fun clickContinues() {
        // Each validate call sits to the left of && isValid, so it always runs even after an
        // earlier failure, and every field shows its own error in one pass.
        var isValid = true

        mBinding.run {
            isValid = ivNameSurname.validate(R.string.error_name_surname_char_count) { ivNameSurname.text.length.safeGet() >= 5 } && isValid
            isValid = ivNameSurname.validate(R.string.error_name_surname_space_missing) { ivNameSurname.text.split(" ").size.safeGet() >= 2 } && isValid
            // Counts digits only. The formatted text "0 (532) 123 45 67" has 11 digits and passes,
            // while spaces and brackets are ignored.
            isValid = ivPhone.validate(R.string.text_address_error_wrong_phone_number) { ivPhone.text.replace(Regex("[^\\d]"), "").length == 11 } && isValid
            isValid = ivPhone.validate(R.string.error_telephone_number_missing) { ivPhone.text.isNotEmpty() } && isValid
        }

        if (isValid) {
            val offlineStore = viewModel.getSelectedStore()

            (activity as CheckoutDeliveryActivity).viewModel?.run {
                // The store, not a home address, becomes the delivery address. It is flagged
                // isStore and has its out-of-store flag forced off before applyAddress(false) is
                // called on the activity.
                selectedAddress = convertAddress(offlineStore)
                selectedAddress?.isOutOfStoreChecked = false
            }
            (activity as? CheckoutDeliveryActivity)?.applyAddress(false)

            userName = mBinding.ivNameSurname.text.trim().toString()
            userPhone = mBinding.ivPhone.text.trim().toString()
        }
    }

    /**
     * Combines the typed pickup person's name and phone with the store's location fields.
     * countryID is always 1 whatever the store, and a null store leaves the store-derived fields
     * null.
     */
    private fun convertAddress(offlineStore: OfflineStore?): Address {
        return Address().apply {
            name = mBinding.ivNameSurname.text
            pickupPersonName = mBinding.ivNameSurname.text
            pickupPersonPhone = mBinding.ivPhone.text
            phone = offlineStore?.phone
            addressDescription = offlineStore?.name
            addressText = offlineStore?.address
            countryID = 1
            cityID = offlineStore?.cityID
            districtID = offlineStore?.districtID
            countryName = offlineStore?.countryName
            districtName = offlineStore?.districtName
            cityName = offlineStore?.cityName
            id = offlineStore?.id
            isStore = true
            myselfDelivery = false
            isOutOfStoreChecked = offlineStore?.isOutOfStoreChecked == true

        }
    }

    private fun initClickListeners() {
        mBinding.run {

            btnContinous.setOnClickListener {
                clickContinues()
            }

            btnNearbyStore.setOnClickListener {
                onNearbyStoreClick()
            }

            btnShowOnMap.setOnClickListener {
                showOnMap()
            }

            btnChange.setOnClickListener {
                onClickChangeStore()
            }

        }
    }


    /**
     * Formats the phone field as the user types, so the text builds up to "0 (XXX) XXX XX XX" at
     * most 17 characters long. Each setText below fires this listener again; the lengths it
     * produces (3, 8, 12, 15, 17) match no branch, so the re-entry does nothing.
     */
    private fun initPhoneTextWatcher() {
        mBinding.ivPhone.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // count is 0 on deletions, so removing characters is never reformatted; only the
                // cursor is moved to the end.
                if (count != 0) {
                    when (s.toString().length) {
                        in 0..17 -> when {

                            // On the first character a leading "0 (" is added. Typing "5" gives "0
                            // (5", while typing "0" gives "0 (" so the zero is not doubled.
                            s.toString() == "0" && mBinding.ivPhone.text.length == 1 -> {
                                mBinding.ivPhone.setText("0 (")
                            }

                            s.toString() != "0" && mBinding.ivPhone.text.length == 1 -> {
                                mBinding.ivPhone.setText("0 ($s")
                            }

                            // After the third area-code digit, for example "0 (532", the bracket
                            // and a space are added, giving "0 (532) ".
                            s.length == 6 -> {
                                mBinding.ivPhone.setText("$s) ")
                            }

                            // At lengths 11 and 14 a space is added, giving "0 (532) 123 " and
                            // then "0 (532) 123 45 ".
                            s.length == 11 || s.length == 14 -> {
                                mBinding.ivPhone.setText("$s ")
                            }
                        }

                        else -> {
                            // Anything longer than 17 characters has its last character dropped,
                            // so an 18th keystroke is undone.
                            mBinding.ivPhone.setText(
                                s.subSequence(0, s.length - 1).toString()
                            )
                        }
                    }
                }
                // setText puts the cursor at the start, so it is moved back to the end after every
                // change.
                mBinding.ivPhone.setSelection(mBinding.ivPhone.text.length.safeGet())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun initStoreListAdapter() {
        mBinding.rvStoreList.adapter = StoreListAdapter { storeItem ->
            changeSelectedItem(storeItem)
        }
        // Item animations are turned off, so the frequent full redraws from notifyDataSetChanged
        // show up without animation.
        mBinding.rvStoreList.itemAnimator = null
        // The callback submits the view model's list once it has been fetched; search and location
        // sorting later work on that same list.
        viewModel.fetchStoreList {
            (mBinding.rvStoreList.adapter as StoreListAdapter).submitList(viewModel.storeList)
        }
    }


    private fun onClickChangeStore() {
        mBinding.run {
            parentDeliveryStore.setVisible(false)
            parentDeliveryPersonInfo.setVisible(false)
            parentStores.setVisible(true)
        }
    }


    /**
     * Done or Next on either field only hides the keyboard and consumes the action. Any other
     * action returns false, so the default handling still runs.
     */
    private fun onKeyPressListener() {
        mBinding.run {
            ivNameSurname.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    hideKeyboard(ivNameSurname)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            ivPhone.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    hideKeyboard(ivPhone)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }


    private fun onNearbyStoreClick() {

        // Runtime permission checks apply only from API 23. Below that, the store sort starts at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.applicationContext?.let {
                // A request is made only when neither fine nor coarse location is granted. If
                // either one is held, the nearby sort goes ahead.
                if (ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    this.requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                        ), 10001
                    )
                } else {
                    showNearbyStore()
                }
            }

        } else {
            showNearbyStore()
        }
    }


    /**
     * Search results are not distance-sorted, so distance labels are switched off whenever this
     * list is shown.
     */
    private fun setFilteredStoreLists(lists: List<OfflineStore>) {
        (mBinding.rvStoreList.adapter as StoreListAdapter).run {
            val filteredLists = lists
            submitList(filteredLists)
            isShowDistance = false
            mBinding.rvStoreList.adapter?.notifyDataSetChanged()
        }
    }


    private fun setSelectedAddressInfo() {
        selectedAddress?.let { selectedAddress ->
            mBinding.ivNameSurname.setText(selectedAddress.name)
            mBinding.ivPhone.setText(selectedAddress.pickupPersonPhone?.formatTurkeyNumbers())
        }
    }

    //yakındaki magazaları lokasyon küçüğünden büyüğe doğru versene bu fonksiyon
    private fun showNearbyStore() {

        activity?.let {
            // If both location permissions are still missing, control goes back to
            // onNearbyStoreClick, which starts the request flow.
            if (ContextCompat.checkSelfPermission(
                    it.applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    it.applicationContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                onNearbyStoreClick()

            } else {

                // The location client follows the installed service stack: the Google fused
                // provider when getDistributeType reports Google services, and the Huawei provider
                // otherwise. Both branches then do the same sort.
                if (ServiceUtil.getDistributeType(activity?.applicationContext) == DistributeType.GOOGLE_SERVICES) {
                    val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
                    val task = mFusedLocationClient.lastLocation
                    // The last known location may be null; in that case nothing changes and the
                    // current list stays on screen.
                    task.addOnSuccessListener { location ->
                        // Got last known location. In some rare situations this can be null.
                        location?.let {
                            // The sort works on a copy, so viewModel.storeList keeps its original
                            // order for search and for resetting the list.
                            val list = ArrayList<OfflineStore>()
                            list.addAll(viewModel.storeList)

                            //sort offlinestores ascending by closeness to current location
                            list.sortWith(
                                OfflineStoreSorter(
                                    location
                                )
                            )
                            cityStoreList = list
                            // Only the ten nearest stores are shown. With 25 stores the first 10
                            // of the sorted copy are listed, and with 7 all 7 are listed.
                            val firstTenItems = when {
                                cityStoreList.size > 10 -> cityStoreList.subList(0, 10)
                                else -> cityStoreList
                            }
                            (mBinding.rvStoreList.adapter as StoreListAdapter).run {
                                val filteredLists = firstTenItems
                                submitList(filteredLists)
                                isShowDistance = true
                                mBinding.rvStoreList.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    val mFusedLocationClient: FusedLocationProviderClient =
                        com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(it)
                    mFusedLocationClient.lastLocation.addOnSuccessListener { location ->
                        location?.let {
                            val list = ArrayList<OfflineStore>()
                            list.addAll(viewModel.storeList)

                            //sort offlinestores ascending by closeness to current location
                            list.sortWith(
                                OfflineStoreSorter(
                                    location
                                )
                            )
                            cityStoreList = list
                            val firstTenItems = when {
                                cityStoreList.size > 10 -> cityStoreList.subList(0, 10)
                                else -> cityStoreList
                            }
                            (mBinding.rvStoreList.adapter as StoreListAdapter).run {
                                val filteredLists = firstTenItems
                                submitList(filteredLists)
                                isShowDistance = true
                                mBinding.rvStoreList.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * Coordinates are normalised before being passed on: dots become commas, the first comma
     * becomes the decimal point, and the other commas and spaces are removed. For example
     * "41,008.2" becomes "41,008,2", then "41.008,2", then "41.0082".
     */
    private fun showOnMap() {
        val intent = Intent(requireContext(), WhichStoreMapActivity::class.java)
            .putExtra("SHOP_LAT",
                viewModel.getSelectedStore()?.latitude?.replace(".", ",")
                    ?.replaceFirst(",", ".")?.replace(",", "")?.replace(" ", "")
            )
            .putExtra("SHOP_LONG",
                viewModel.getSelectedStore()?.longtitude?.replace(".", ",")?.replaceFirst(",", ".")
                    ?.replace(",", "")?.replace(" ", "")
            )
            .putExtra("shopName", viewModel.getSelectedStore()?.name)
            .putExtra("cityName", viewModel.getSelectedStore()?.cityName)
            .putExtra("address", viewModel.getSelectedStore()?.address)
            .putExtra("working_time", viewModel.getSelectedStore()?.workingTime)
        // getSelectedStore is called again for each extra; with no selected store every extra is
        // null.
        requireActivity().startActivity(intent)
    }

    fun initSearchStoreList() {
        mBinding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Matching is a case-insensitive substring check against either the city name or the
            // address. Uppercasing with Locale.ROOT makes "ank" match "Ankara". Emptying the field
            // restores the full unsorted list without distances.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.toString()?.length.safeGet() > 0) {

                    val filteredStoreList = viewModel.storeList.filter {
                        it.cityName?.uppercase(Locale.ROOT)
                            ?.contains(s.toString().uppercase(Locale.ROOT))
                            .safeGetFalse() || it.address?.uppercase(Locale.ROOT)
                            ?.contains(s.toString().uppercase(Locale.ROOT)).safeGetFalse()
                    }
                    setFilteredStoreLists(filteredStoreList)

                } else {
                    setFilteredStoreLists(viewModel.storeList)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before delegating to super, so any setup the superclass starts
        // from there finds mBinding ready.
        mBinding = FragmentCheckoutDeliveryStoreBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }


    override fun initView() {
        super.initView()

        mBinding.viewModel = viewModel

        initStoreListAdapter()
        initClickListeners()
        initPhoneTextWatcher()
        // This runs after the phone watcher is attached, so the prefilled, formatted phone number
        // also passes through that listener.
        setSelectedAddressInfo()
        onKeyPressListener()

        initSearchStoreList()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10001 -> {
                // Only the first result is checked. Because the request array lists coarse
                // location first, a coarse grant alone is enough to resume the nearby-store sort.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showNearbyStore()
                }
                return
            }
        }
    }

}
