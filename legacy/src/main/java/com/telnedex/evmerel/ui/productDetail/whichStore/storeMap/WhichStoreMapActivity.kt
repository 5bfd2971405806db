/*
 * Shows one store on an embedded map, with a bottom bar giving its name, address, working hours
 * and an optional distance from the user. It also opens driving directions in Google Maps or Petal
 * Maps, depending on which service platform ServiceUtil reports. All data comes from intent extras
 * keyed by the companion constants. onCreate binds the layout, wires the listeners, fills the bar,
 * works out the distance and then creates the MapView. Every lifecycle override passes its event
 * on to the MapView, and the map's saved state is kept in a nested bundle under one fixed key.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore.storeMap

import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.model.LatLng
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityWhichStoreMapBinding
import com.telnedex.evmerel.utils.DistributeType
import com.telnedex.evmerel.utils.ServiceUtil
import dagger.hilt.android.AndroidEntryPoint
import java.security.AccessController

@AndroidEntryPoint
class WhichStoreMapActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityWhichStoreMapBinding

    companion object {
        /**
         * The store coordinates are read as String extras and parsed later, but MY_LATITUDE and
         * MY_LONGITUDE are read as Double extras, so senders must use those types.
         */
        const val SHOP_LATITUDE : String = "SHOP_LAT"
        const val SHOP_LONGITUDE : String = "SHOP_LONG"
        const val SHOP_NAME : String = "shopName"
        const val SHOP_ADDRESS : String = "address"
        const val WORKING_TIME : String = "working_time"
        const val CITY_NAME : String = "cityName"
        const val MY_LATITUDE : String = "MY_LAT"
        const val MY_LONGITUDE : String = "MY_LONG"
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imageViewWhichStoreMapClose -> onBackPressed()
            R.id.relativeLayoutWhichStoreDirectGoogleOrPetal -> {
                // If the platform is neither of these two types, tapping the directions bar does
                // nothing.
                if (ServiceUtil.getDistributeType(this) == DistributeType.GOOGLE_SERVICES)
                    startGoogleMapsWithDirections()
                else if (ServiceUtil.getDistributeType(this) == DistributeType.HUAWEI_SERVICES)
                    startPetalMapsWithDirections()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Location.distanceBetween writes the distance in metres into results[0]. It is truncated to
     * an Int and then integer-divided by 1000, so 1999.7 m gives 1 km and anything under 1000 m
     * gives 0.
     */
    private fun distanceFromMyLocationToShop(myLatLng: LatLng, shopLatLng: LatLng): Int {
        val results = FloatArray(1)
        Location.distanceBetween(myLatLng.latitude, myLatLng.longitude,
            shopLatLng.latitude, shopLatLng.longitude, results)
        return results[0].toInt() / 1000
    }

    private fun initStickyBottomBar() {
        mBinding.appCompatTextViewWhichStoreMapStoreName.text = intent.getStringExtra(SHOP_NAME)
        mBinding.appCompatTextViewWhichStoreMapTitle.text = intent.getStringExtra(SHOP_NAME)
        mBinding.appCompatTextViewWhichStoreMapAddress.text = intent.getStringExtra(SHOP_ADDRESS)
        mBinding.tvWorkingTime.text = intent.getStringExtra(WORKING_TIME)
        // The hours text and its icon are hidden together when the extra is missing or empty.
        mBinding.tvWorkingTime.visibility =
            if(intent.getStringExtra(WORKING_TIME).isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.icWorkingTime.visibility =
            if(intent.getStringExtra(WORKING_TIME).isNullOrEmpty()) View.GONE else View.VISIBLE

    }

    fun initListeners() {
        mBinding.imageViewWhichStoreMapClose.setOnClickListener(this)
        mBinding.relativeLayoutWhichStoreDirectGoogleOrPetal.setOnClickListener(this)
    }

    private fun startGoogleMapsWithDirections() {
        val gmmIntentUri = Uri.parse("google.navigation:q=" + intent.getStringExtra(SHOP_LATITUDE) + "," + intent.getStringExtra(SHOP_LONGITUDE))
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Limiting the intent to the Google Maps package makes startActivity throw
        // ActivityNotFoundException when that app is absent, and the catch below turns this into a
        // toast.
        mapIntent.setPackage("com.google.android.apps.maps")
        // Attempt to start an activity that can handle the Intent
        try {
            startActivity(mapIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                this,
                getString(R.string.details_which_store_google_maps_not_found),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun startPetalMapsWithDirections() {
        try {
            val petalStartIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "petalmaps://navigation?" +
                                "daddr=" + intent.getStringExtra(SHOP_LATITUDE) + "," + intent.getStringExtra(SHOP_LONGITUDE) +
                                "&type=drive" +
                                "&utm_source=" + "fb"
                    )
                )
            // When no app can handle the scheme, this falls back to the store listing instead of
            // starting the intent. The catch therefore fires only if resolution succeeds but the
            // start still fails.
            if (petalStartIntent.resolveActivity(packageManager) != null) {
                startActivity(petalStartIntent)
            } else
                startHuaweiAppGallery()

        } catch (exPetal: ActivityNotFoundException) {
            Toast.makeText(
                this,
                getString(R.string.details_which_store_petal_maps_not_found),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun startHuaweiAppGallery() {
        if (AccessController.getContext() != null) {
            // AppGallery listing of Petal Maps
            val appPackageName = "102457337"
            // This intent is started only when something can resolve it; otherwise nothing happens
            // and the user gets no message.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C$appPackageName")
            )
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_which_store_map)
        mBinding.lifecycleOwner = this
        initListeners()
        initStickyBottomBar()
        var storeLat = intent.getStringExtra(SHOP_LATITUDE) ?: ""
        var storeLng = intent.getStringExtra(SHOP_LONGITUDE) ?: ""

        var myLat = intent.getDoubleExtra(MY_LATITUDE,0.0)
        var myLng = intent.getDoubleExtra(MY_LONGITUDE,0.0)
        var myLatLng = LatLng(myLat, myLng)
        var storeLatLng = LatLng((storeLat.toDoubleOrNull() ?: 0.0), (storeLng.toDoubleOrNull() ?: 0.0))
        // A zero coordinate is treated as "no user location", so no distance is shown. A rounded
        // result of 0 km (for example 650 m) also hides the label, even though its text was set.
        if(myLat != 0.0 && myLng != 0.0){
            var distance = distanceFromMyLocationToShop(myLatLng, storeLatLng)
            mBinding.tvDistanceShop.text = "$distance km"
            mBinding.tvDistanceShop.visibility = if(distance == 0) View.GONE else View.VISIBLE
        }
        // Any state the MapView saved earlier is restored from this key, the same key
        // onSaveInstanceState writes; otherwise the MapView gets an empty bundle.
        var mapViewBundle: Bundle? = savedInstanceState?.getBundle("MapViewBundleKey")
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            savedInstanceState?.putBundle("MapViewBundleKey", mapViewBundle)
        }
        mBinding.mapViewWhichStoreMap.onCreate(mapViewBundle)
        // The marker and the camera both use the store coordinates converted to Float, and the map
        // applies them once it is ready.
        mBinding.mapViewWhichStoreMap.getMapAsync {
            it.addMarker(storeLatLng.latitude.toFloat(), storeLatLng.longitude.toFloat())
            it.animateCamera(storeLatLng.latitude.toFloat(), storeLatLng.longitude.toFloat(), 0f)
        }

    }

    override fun onLowMemory() {
        super.onLowMemory()
        mBinding.mapViewWhichStoreMap.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapViewWhichStoreMap.onDestroy()
    }

    /**
     * Each lifecycle override calls super first and then passes the event to the MapView, which
     * depends on getting these events to start, pause and release its map.
     */
    override fun onStart() {
        super.onStart()
        mBinding.mapViewWhichStoreMap.onStart()
    }

    override fun onStop() {
        super.onStop()
        mBinding.mapViewWhichStoreMap.onStop()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapViewWhichStoreMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapViewWhichStoreMap.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The existing nested bundle is reused, or a new one is created and attached, so the
        // MapView writes its state under the key that onCreate reads.
        val mapViewBundle = outState.getBundle("MapViewBundleKey")
            ?: Bundle().also { outState.putBundle("MapViewBundleKey", it) }
        mBinding.mapViewWhichStoreMap.onSaveInstanceState(mapViewBundle)
    }
}
