/*
 * Shows which stores stock a chosen product variant, with a city list, a text search and an
 * optional sort by the device's last known location. onCreate reads product details from the
 * intent, builds the adapter and calls getCities, whose success path alone calls getStoreList,
 * which prunes the city list and fills the adapter from viewModel.allStoreList. The search box
 * waits for a one-second pause, filters allStoreList on a timer thread and posts the result to the
 * main thread. Tapping the location row checks permission, then sorts the shared allStoreList in
 * place by distance using a Google or Huawei location client.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore.storeList

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.huawei.hms.location.FusedLocationProviderClient as HuaweiLocationClient
import com.huawei.hms.location.LocationServices as HuaweiLocationServices
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.LocationAdapter
import com.telnedex.evmerel.adapter.StoreBasedLocationStockAdapter
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.ActivityWhichStoreListBinding
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.model.ShopStock
import com.telnedex.evmerel.utils.DistributeType
import com.telnedex.evmerel.utils.LocationSorter
import com.telnedex.evmerel.utils.ServiceUtil
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's click listener, though item clicks are ignored.
 */
@AndroidEntryPoint
class WhichStoreListActivity : Hilt_WhichStoreListActivity(),
    StoreBasedLocationStockAdapter.ViewHolderClickListener {
    //Common
    lateinit var mBinding: ActivityWhichStoreListBinding

    //Adapter
    lateinit var storeBasedLocationStockAdapter: StoreBasedLocationStockAdapter

    //ViewModel
    internal val viewModel: WhichStoreListViewModel by viewModels()

    //Get Product Info
    private var variantId = 0
    /**
     * These start as empty strings, but onCreate overwrites them with getStringExtra results,
     * which are null when an extra is absent.
     */
    private var selectedSize: String? = ""
    private var productDesc: String? = ""
    private var selectedColor: String? = ""
    private var selectedImgUrl: String? = ""

    /**
     * Holds the latest search result; it is replaced with a new list on each keystroke and again
     * when the delayed search finishes.
     */
    var filteredStoreList: ArrayList<ShopStock>? = null

    /**
     * Set only inside sortStoresByLocation, and each call sets just one of the two clients, chosen
     * by the distribute type.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var fusedLocationClientHuawei: HuaweiLocationClient

    //region init
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_which_store_list)
        mBinding.lifecycleOwner = this

        //closeActivity
        mBinding.imageViewWhichStoreListClose.setOnClickListener {
            finish()
        }

        // Defaults to 0 when the extra is missing; the value is used only once cities have loaded.
        variantId = intent.getIntExtra("variantId", 0)

        //getProductExtras
        productDesc = intent.getStringExtra("key_product_name")
        selectedColor = intent.getStringExtra("key_product_search_store_selected_color")
        selectedSize = intent.getStringExtra("selectedSize")
        selectedImgUrl = intent.getStringExtra("key_selected_img")

        Picasso.get()
            .load(selectedImgUrl)
            .into(mBinding.imgProduct)

        // Builds the variant label, e.g. color "Red" and size "M" give "Red Renk, M Beden", only
        // "Red" gives "Red Renk", and neither gives an empty label.
        val selected = if (selectedColor.isNullOrEmpty().not() && selectedSize.isNullOrEmpty().not()) "$selectedColor Renk, $selectedSize Beden"
        else if (selectedColor.isNullOrEmpty().not()) "$selectedColor Renk"
        else if (selectedSize.isNullOrEmpty().not()) "$selectedSize Beden"
        else ""

        mBinding.tvProductTitle.text = selected
        mBinding.tvProductDesc.text = productDesc
        Picasso.get()
            .load(selectedImgUrl)
            .into(mBinding.imageViewEmptyStoreList)

        if (intent.getStringExtra("selectedSize") != null)
            selectedSize = intent.getStringExtra("selectedSize")!!

        // Only an explicitly empty size extra becomes "1"; a missing extra leaves null, so the
        // adapter below receives "" through the elvis operator.
        if (selectedSize.equals("")) selectedSize = "1"

        //setRecyclerView
        storeBasedLocationStockAdapter = StoreBasedLocationStockAdapter(
            this,
            this,
            selectedSize ?: ""
        )
        mBinding.recyclerViewWhichStoreList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.recyclerViewWhichStoreList.adapter = storeBasedLocationStockAdapter

        // Starts the load chain: cities first, then the store list from their success callback.
        getCities()

        // The indicator is hidden later by getCities' error branch or by getStoreList's callback.
        showAviBar()
        initClickListeners()
        inputListener()
    }
    //endregion

    //region custom
    private fun checkLocationPermission() {
        // Below API 23 permissions are granted at install, so sorting runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Either fine or coarse access is enough to sort; otherwise both are requested and the
            // answer arrives in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                sortStoresByLocation()
            } else requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), viewModel.REQUEST_LOCATION_PERMISSION
            )
        } else sortStoresByLocation()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which is coarse location because it is listed first in
        // the request, so granting coarse alone is enough to sort.
        if (requestCode == viewModel.REQUEST_LOCATION_PERMISSION && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) sortStoresByLocation()
    }

    override fun onItemClick(itemView: View?, adapterPosition: Int) {
        // we don't need any action
    }

    //endregion

    //region main
    private fun getCities() {
        viewModel.getCities {
            when (it) {
                is DataState.Success<*> -> {
                    (viewModel.locationModelList as? MutableList<LocationModel>)?.set(0, LocationModel().apply {
                        text = getString(R.string.text_pick_city)
                        value = "-1"
                    })

                    LocationAdapter(this, viewModel.locationModelList!!)

                    // Requested only after cities succeed, so filterLocations always has a city
                    // list to prune.
                    getStoreList(variantId)
                }
                is DataState.Error -> {
                    this.showToast(getString(R.string.error_message_generic))
                    // The store list will not be requested on this path, so the indicator is
                    // hidden here.
                    hideAviBar()
                }
                else -> {}
            }
        }
    }

    // Drops every city (except the first placeholder entry) that has no store in the list
    private fun filterLocations() {
        // After removeAt(i), i is stepped back so the element that shifted into slot i is checked
        // too. E.g. [placeholder, A, B, C] with stores only in C: A is removed at i=1, B then sits
        // at 1 and is removed, C is kept.
        var i = 0
        while (i < viewModel.locationModelList!!.size) {
            var exists = false
            // A city matches if any store's cityName equals its text ignoring case; every store is
            // scanned for every city.
            viewModel.allStoreList!!.forEach {
                if (viewModel.locationModelList!![i].text.equals(
                        it.cityName.toString(),
                        true
                    )
                ) exists = true
            }
            if (!exists && i > 0) {
                (viewModel.locationModelList as MutableList<LocationModel>).removeAt(i)
                i--
            }
            i++
        }
    }

    private fun getStoreList(variantId: Int) {
        viewModel.getStoreList(variantId) { dataStates ->
            when (dataStates) {
                is DataState.Success<*> -> {
                    // Prunes cities before filling the adapter; both steps need allStoreList to be
                    // non-null.
                    filterLocations()
                    storeBasedLocationStockAdapter.addAll(viewModel.allStoreList)

                    // A null or empty store list shows the empty layout, which displays the
                    // product image loaded in onCreate.
                    if (viewModel.allStoreList.isNullOrEmpty()) {
                        mBinding.relativeLayoutWhichStoreHasStores.visibility = View.GONE
                        mBinding.relativeLayoutWhichStoreEmpty.visibility = View.VISIBLE
                    } else {
                        mBinding.relativeLayoutWhichStoreHasStores.visibility = View.VISIBLE
                        mBinding.relativeLayoutWhichStoreEmpty.visibility = View.GONE
                    }
                }

                is DataState.Error -> {
                    this.showToast(getString(R.string.error_message_generic))
                }
                else -> {}
            }

            // Runs after both success and error, ending the indicator shown in onCreate.
            hideAviBar()
        }
    }

    private fun inputListener() {
        // Kept outside the watcher so every keystroke can cancel the previous pending search.
        var timer: Timer? = null
        filteredStoreList = arrayListOf()

        mBinding.edtSearchKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // This is not required in this scenario
            }


            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // This is not required in this scenario
            }


            override fun afterTextChanged(editable: Editable?) {
                // Each search builds its own list and hands it to the adapter.
                filteredStoreList = arrayListOf()
                // Cancelling the pending task means only text left unchanged for 1000 ms is
                // searched; typing "abc" quickly runs one search, for "abc".
                timer?.cancel()
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's own thread, so each UI change is posted to the main
                        // thread through lifecycleScope.
                        val results = arrayListOf<ShopStock>()
                        lifecycleScope.launch(Dispatchers.Main) {
                            showAviBar()
                        }

                        // A store matches when the query is a case-insensitive substring of its
                        // city, district, shop or town name; an empty query matches every store,
                        // so clearing the box restores the full list.
                        for (i in viewModel.allStoreList!!.indices) {
                            if (viewModel.allStoreList!![i].cityName?.contains(
                                        editable.toString(),
                                        true
                                    ) == true || viewModel.allStoreList!![i].districtName.toString()
                                    .contains(
                                        editable.toString(),
                                        true
                                    ) || viewModel.allStoreList!![i].shopName.toString()
                                    .contains(
                                        editable.toString(),
                                        true
                                    ) || viewModel.allStoreList!![i].townName.toString()
                                    .contains(
                                        editable.toString(),
                                        true
                                    )
                            )
                                results.add(viewModel.allStoreList!![i])
                        }
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The result is assigned and handed to the adapter on the main thread,
                            // after the loop has finished.
                            filteredStoreList = results
                            storeBasedLocationStockAdapter.switchList(filteredStoreList)
                            hideAviBar()
                            // No match hides the location row and shows the not-found text; any
                            // match reverses this.
                            if (filteredStoreList?.size == 0) {
                                mBinding.relativeLayoutWhichStoreListUserLocation.setGone()
                                mBinding.tvNotFoundStockForSearchingAddress.setVisible()
                            } else {
                                mBinding.tvNotFoundStockForSearchingAddress.setGone()
                                mBinding.relativeLayoutWhichStoreListUserLocation.setVisible()
                            }
                        }

                    }

                }, 1000L)
            }
        })
    }
    //endregion

    //region initClicks
    private fun initClickListeners() {
        // The sort runs at once or after the permission dialog, depending on the current grant.
        mBinding.relativeLayoutWhichStoreListUserLocation.setOnClickListener {
            checkLocationPermission()
        }
    }
    //endregion

    //region helper

    @SuppressLint("MissingPermission")
    private fun sortStoresByLocation() {
        // Both branches do the same work and differ only in which location service supplies the
        // last known location.
        if (ServiceUtil.getDistributeType(applicationContext) == DistributeType.GOOGLE_SERVICES) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location: Location? ->
                    // Got last known location. In some rare situations this can be null.
                    if (location != null) {

                        storeBasedLocationStockAdapter.clear()

                        // Sorts viewModel.allStoreList in place, so later searches also scan in
                        // distance order; the adapter is refilled with the whole list, not the
                        // current search result, then given the device location.
                        Collections.sort(viewModel.allStoreList!!, LocationSorter(location))
                        storeBasedLocationStockAdapter.addAll(viewModel.allStoreList)
                        storeBasedLocationStockAdapter.addMyLocation(location)
                    }
                }
        } else {
            fusedLocationClientHuawei = HuaweiLocationServices.getFusedLocationProviderClient(this)
            fusedLocationClientHuawei.lastLocation
                .addOnSuccessListener { location ->
                    // Got last known location. In some rare situations this can be null.
                    if (location != null) {

                        storeBasedLocationStockAdapter.clear()

                        // Same in-place sort and refill as the Google branch; when the last
                        // location is null, nothing changes.
                        Collections.sort(viewModel.allStoreList!!, LocationSorter(location))
                        storeBasedLocationStockAdapter.addAll(viewModel.allStoreList)
                        storeBasedLocationStockAdapter.addMyLocation(location)
                    }
                }
        }
    }
    //endregion

    //region aviBar
    private fun showAviBar() {
        mBinding.layoutLoadingBarWhichStoreList.linearLayoutLoadingIndicator.visibility =
            View.VISIBLE
        // The container is made visible first, because hideAviBar leaves it invisible.
        mBinding.layoutLoadingBarWhichStoreList.avi.smoothToShow()
    }

    /**
     * This also hides the loading container, which showAviBar makes visible again.
     */
    internal fun hideAviBar() {
        mBinding.layoutLoadingBarWhichStoreList.avi.smoothToHide()
        // INVISIBLE rather than GONE keeps the indicator's layout space, so the views around it do
        // not shift.
        mBinding.layoutLoadingBarWhichStoreList.linearLayoutLoadingIndicator.visibility =
            View.INVISIBLE
    }
    //endregion
}

private val TAG = "WhichStoreListActivity"
