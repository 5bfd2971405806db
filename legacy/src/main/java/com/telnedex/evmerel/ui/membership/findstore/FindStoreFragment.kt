/*
 * Shows the offline stores loaded by FindStoreViewModel and lets the user filter them by text,
 * reorder them by distance from the device's last known location, dial a store or open it on a map
 * screen. onViewCreated binds the view, asks the view model for the list and submits each emitted
 * state's full list to the adapter through renderView. The search watcher and the nearby button
 * build their own lists from that state and show them through setStoreLists without changing the
 * view model. myLocation links the nearby sort to showOnMap, and the selection toggle changes the
 * shared store objects in place.
 */
package com.telnedex.evmerel.ui.membership.findstore

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentFindStoreBinding
import com.telnedex.evmerel.model.OfflineStore
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapActivity
import com.telnedex.evmerel.utils.DistributeType
import com.telnedex.evmerel.utils.OfflineStoreSorter
import com.telnedex.evmerel.utils.ServiceUtil
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.collectEvent
import com.telnedex.evmerel.utils.collectState
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.Locale

/**
 * Hilt injects this fragment, and the layout resource is handed to the base class constructor.
 */
@AndroidEntryPoint
class FindStoreFragment : Hilt_FindStoreFragment(R.layout.fragment_find_store) {

    companion object {
        val TAG: String = "FRAGMENT_SAVED_CARDS_TAG"
    }

    val viewModel: FindStoreViewModel by viewModels()
    /**
     * Every use goes through safe calls, so UI updates do nothing while this is null.
     */
    var mBinding: FragmentFindStoreBinding? = null
    /**
     * Stays null until a nearby sort has received a location, and is only read by showOnMap.
     */
    private var myLocation: Location? = null

    /**
     * Built on first use; each callback drops a null store before acting.
     */
    private val findStoreListAdapter: FindStoreListAdapter by lazy {
        FindStoreListAdapter(onStoreClick = object : FindStoreListAdapter.OnStoreClickListener {
            override fun onSelected(store: OfflineStore?) {
                store?.let { changeSelectedItem(it) }
            }

            override fun onCall(store: OfflineStore?) {
                store?.let { call(it) }
            }

            override fun onShowOnMap(store: OfflineStore?) {
                store?.let { showOnMap(it) }
            }
        })
    }

    override fun initView() {
        initSearchStoreList()
        initRecyclerView()
        mBinding?.btnNearbyStore?.setOnClickListener {
            onNearbyStoreClick()
        }
    }

    /**
     * Only the loading events are handled here and all other events are ignored.
     */
    private fun handleEvent(uiEvent: FindStoreUiEvent) {
        when (uiEvent) {
            is FindStoreUiEvent.ShowLoading -> showLoadingIndicator()
            is FindStoreUiEvent.HideLoading -> hideLoadingIndicator()
            else -> Unit
        }
    }

    private fun initRecyclerView() {
        mBinding?.rvStoreList?.adapter = findStoreListAdapter
    }

    /**
     * Permissions are requested only when neither fine nor coarse location is granted. The request
     * code 10001 must match the one checked in onRequestPermissionsResult. Below API 23 location
     * permissions are granted at install, so the list is shown directly. If the fragment has no
     * activity, nothing happens.
     */
    private fun onNearbyStoreClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val applicationContext: Context? = activity?.applicationContext
            if (applicationContext != null) {
                val permission: Int = ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                val permissionCoarse: Int = ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                if (permission != PackageManager.PERMISSION_GRANTED && permissionCoarse != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ),
                        10001
                    )
                } else {
                    showNearbyStore()
                }
            }
        } else {
            showNearbyStore()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // One granted entry is enough, so coarse location alone still shows nearby stores. A full
        // denial leaves the current list unchanged.
        if (requestCode == 10001 && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            showNearbyStore()
        }
    }

    /**
     * Undoes the empty-result state that the search may have set, then shows the given list. The
     * scroll to the top is posted so it runs after the current main-thread message instead of
     * straight away.
     */
    private fun setStoreLists(storeList: List<OfflineStore>) {
        mBinding?.tvEmptyList?.visibility = View.GONE
        mBinding?.icEmptyList?.visibility = View.GONE
        mBinding?.rvStoreList?.visibility = View.VISIBLE
        mBinding?.btnNearbyStore?.visibility = View.VISIBLE
        findStoreListAdapter.submitList(storeList)
        mBinding?.rvStoreList?.post { mBinding?.rvStoreList?.smoothScrollToPosition(0) }

    }

    /**
     * Checks the permission again because it is also reached from the permission result. The
     * location client comes from Google or Huawei services, depending on how the app is
     * distributed. A null last location leaves the list as it is.
     */
    private fun showNearbyStore() {
        val activity = activity
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(
                    activity.applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    activity.applicationContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                onNearbyStoreClick()
            } else {
                if (ServiceUtil.getDistributeType(activity.applicationContext) == DistributeType.GOOGLE_SERVICES) {
                    val fusedLocationProviderClient =
                        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(
                            activity
                        )
                    val task = fusedLocationProviderClient.lastLocation
                    task.addOnSuccessListener { location ->
                        if (location != null) {
                            // Copying into a new list lets the sort reorder only the copy and
                            // leave the view model's list in its own order.
                            val staticStoreList = arrayListOf<OfflineStore>()
                            // Nothing changes if the store list is still null when the location
                            // arrives.
                            staticStoreList.addAll(viewModel.uiState.value.storeList ?: return@addOnSuccessListener)
                            Collections.sort(staticStoreList, OfflineStoreSorter(location))
                            myLocation = location
                            // Only the 10 nearest stores are shown
                            if (staticStoreList.size > 10) {
                                // With 25 stores, the sorted copy is cut to the 10 nearest by this
                                // subList view.
                                setStoreLists(staticStoreList.subList(0, 10))
                            } else {
                                setStoreLists(staticStoreList)
                            }
                        }
                    }
                } else {
                    val fusedLocationProviderClient =
                        com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(
                            activity
                        )
                    val task = fusedLocationProviderClient.lastLocation
                    // Does the same as the Google branch above, so a change to one branch has to
                    // be made in the other as well.
                    task.addOnSuccessListener { location ->
                        if (location != null) {
                            val staticStoreList = arrayListOf<OfflineStore>()
                            staticStoreList.addAll(viewModel.uiState.value.storeList ?: return@addOnSuccessListener)
                            Collections.sort(staticStoreList, OfflineStoreSorter(location))
                            myLocation = location
                            if (staticStoreList.size > 10) {
                                setStoreLists(staticStoreList.subList(0, 10))
                            } else {
                                setStoreLists(staticStoreList)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showOnMap(offlineStore: OfflineStore) {
        val intent = Intent(requireContext(), WhichStoreMapActivity::class.java)
        // Keep only the first separator as the decimal point and drop the rest and all spaces
        val shopLat = offlineStore.latitude
            ?.replace(".", ",")?.replaceFirst(",", ".")
            ?.replace(",", "")?.replace(" ", "")
        // For example, "29,123.45" becomes "29,123,45", then "29.123,45", then "29.12345", and
        // "41,0123" becomes "41.0123".
        intent.putExtra("SHOP_LAT", shopLat)
        val shopLong = offlineStore.longtitude
            ?.replace(".", ",")?.replaceFirst(",", ".")
            ?.replace(",", "")?.replace(" ", "")
        intent.putExtra("SHOP_LONG", shopLong)
        intent.putExtra("shopName", offlineStore.name)
        intent.putExtra("cityName", offlineStore.cityName)
        intent.putExtra("address", offlineStore.address)
        intent.putExtra("working_time", offlineStore.workingTime)
        // The user's coordinates are sent only after a nearby sort has stored a location.
        if (myLocation != null) {
            intent.putExtra("MY_LAT", myLocation!!.latitude)
            intent.putExtra("MY_LONG", myLocation!!.longitude)
        }
        requireActivity().startActivity(intent)
    }

    /**
     * Stores without a phone number are skipped. ACTION_DIAL opens the dialer with the number
     * filled in but does not place the call, and spaces are removed from the formatted number
     * first.
     */
    fun call(offlineStore: OfflineStore) {
        offlineStore.phone?.let {
            val intent = Intent(Intent.ACTION_DIAL)
            val str = Utils.formatTelNo(it)!!
            intent.data = Uri.parse("tel:" + str.replace(" ", ""))
            requireContext().startActivity(intent)
        }
    }

    /**
     * Toggles the tapped store and clears every other one. If A is checked, tapping A clears all
     * stores, and tapping B checks B and clears A. The flags live on the view model's store
     * objects, which filtered and sorted lists share, so the change appears in whatever list is
     * shown. Because the adapter's lists do not change, notifyDataSetChanged is needed to redraw
     * the rows.
     */
    private fun changeSelectedItem(store: OfflineStore?) {
        viewModel.uiState.value.storeList?.forEach {
            it.isChecked = it.id == store!!.id && !(it.isChecked.safeGetFalse())
        }
        mBinding?.rvStoreList?.adapter?.notifyDataSetChanged()
    }

    /**
     * Matches the query as a substring, ignoring case, against name, address, city and district
     * after upper-casing both sides with Locale.ROOT. For example, "park" becomes "PARK" and
     * matches the address "Park Street".
     */
    fun initSearchStoreList() {
        mBinding?.searchView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Filtering needs non-empty text and a non-empty store list. Otherwise the full
                // list is shown at the bottom, which also undoes an earlier nearby sort.
                if (s?.toString()?.length.safeGet() > 0 && viewModel.uiState.value.storeList?.isNotEmpty()
                        .safeGetFalse()
                ) {
                    val searchAlphanumeric = s.toString()
                    val staticStoreList = viewModel.uiState.value.storeList
                    val mBoolean = searchAlphanumeric.uppercase(Locale.ROOT)
                    val searchedList: ArrayList<OfflineStore> = arrayListOf()
                    if (staticStoreList != null) {
                        for (nameItem in staticStoreList) {
                            if (nameItem.name?.uppercase(Locale.ROOT)
                                    ?.contains(mBoolean) == true || nameItem.address
                                    ?.uppercase(Locale.ROOT)
                                    ?.contains(mBoolean) == true || nameItem.cityName
                                    ?.uppercase(Locale.ROOT)
                                    ?.contains(mBoolean) == true || nameItem.districtName
                                    ?.uppercase(Locale.ROOT)
                                    ?.contains(mBoolean) == true
                            ) {
                                searchedList.add(nameItem)
                            }
                        }
                        // With no matches, the empty state is shown and the list and nearby button
                        // are hidden until setStoreLists runs again.
                        if (searchedList.isEmpty()) {
                            mBinding?.tvEmptyList?.visibility = View.VISIBLE
                            mBinding?.icEmptyList?.visibility = View.VISIBLE
                            mBinding?.btnNearbyStore?.visibility = View.GONE
                            mBinding?.rvStoreList?.visibility = View.GONE
                            return
                        }
                        setStoreLists(searchedList)
                    }
                    return
                }
                // Reached for empty text or when there are no stores. A null list is shown as
                // empty.
                setStoreLists(viewModel.uiState.value.storeList ?: listOf())
            }
        })
    }

    /**
     * The binding is assigned before the superclass call and before the setup that uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding = FragmentFindStoreBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        setToolBar()
        viewModel.getStoreList()
        collectState(this, viewModel.uiState, ::renderView)
        collectEvent(this, viewModel.uiEvent, ::handleEvent)
        mBinding?.ivFindStoreBack?.setOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * Inside LoginBeforeFavoriteActivity the fragment shows its own toolbar. Inside MainActivity
     * it hides its own toolbar and sets up the activity's shared one instead. Any other host, or
     * no host, leaves both toolbars as they are.
     */
    private fun setToolBar() {
        activity.let { activity ->
            if (activity is LoginBeforeFavoriteActivity) {
                mBinding?.rlfindStoreToolbar?.setVisible()
            } else if (activity is MainActivity) {
                mBinding?.rlfindStoreToolbar?.setGone()
                activity.resetToolbarViews()
                with(activity.toolBarBinding) {

                    this?.toolbarbase?.visibility = View.VISIBLE
                    this?.tvPageTitle?.visibility = View.VISIBLE
                    this?.tvPageTitle?.text = getString(R.string.text_profile_store)
                    this?.ivBack?.visibility = View.VISIBLE
                    this?.buttonAddAddress?.visibility = View.GONE
                    this?.ivBack?.setOnClickListener {
                        this@FindStoreFragment.activity?.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Each emitted state submits the view model's full list, which replaces any filtered or nearby
     * list on screen at that moment.
     */
    private fun renderView(uiState: FindStoreUiState) {
        with(uiState) {
            findStoreListAdapter.submitList(uiState.storeList)
        }
    }


}
