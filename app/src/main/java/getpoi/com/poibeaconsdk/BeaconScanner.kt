/*
 * Wraps the AltBeacon manager to monitor and range one region and pass its events to a
 * BeaconScanCallback. create must run first: it obtains the manager, builds the region, installs
 * the beacon parser and background timings, and registers LiveData observers on the main thread.
 * startScan begins monitoring and ranging. stopScan first saves every monitored and ranged region
 * and then stops them, so the next startScan restarts them. Region state changes become enter or
 * exit callbacks, and each ranged batch is passed on as a list.
 */
package getpoi.com.poibeaconsdk

import android.app.Notification
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import getpoi.com.poibeaconsdk.models.BeaconScanCallback
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.RegionViewModel

class BeaconScanner(private val applicationContext: Context, private val beaconScanCallback: BeaconScanCallback) {

    companion object

    private var region: Region? = null
    private var beaconManager: BeaconManager? = null
    // Regions saved by stopScan so that startScan can resume them
    private var savedMonitoredRegions: List<Region>? = null
    private var savedRangedRegions: List<Region>? = null

    /**
     * Stored once, so every registration passes the same observer instance.
     */
    private val regionStateObserver = Observer<Int> { onRegionStateChanged(it) }
    private val rangedBeaconsObserver = Observer<Collection<Beacon>> { onBeaconsFound(it) }

    fun create(uuid: String?) {

        if (beaconManager == null) {
            beaconManager = BeaconManager.getInstanceForApplication(applicationContext)
        }
        // The region is built only on the first call, so later calls keep the first UUID; a null
        // uuid gives a region whose identifiers are all null.
        if (region == null) {
            region = uuid?.let { Region("PoiAnalysisRegion", Identifier.parse(it), null, null) }
                ?: Region("PoiAnalysisRegion", null, null, null)
        }

        // Existing parsers are cleared so that only this layout decodes advertisements.
        beaconManager?.beaconParsers?.clear()
        beaconManager?.beaconParsers?.add(
            BeaconParser().setBeaconLayout(
                "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"
            )
        )
        // Background scans last 350 ms with no wait between them, so scanning stays continuous.
        beaconManager?.setBackgroundBetweenScanPeriod(0)
        beaconManager?.setBackgroundScanPeriod(350)

        val regionViewModel = BeaconManager.getInstanceForApplication(applicationContext).getRegionViewModel(region!!)

        // observeForever must run on the main thread, so registration is posted to the main
        // looper.
        Handler(Looper.getMainLooper()).post { observeRegionState(regionViewModel) }
        Handler(Looper.getMainLooper()).post { observeRangedBeacons(regionViewModel) }
    }

    fun disableForegroundServiceScanning(): Boolean {
        // While any consumer is bound, this refuses the change and returns false.
        if (beaconManager?.isAnyConsumerBound == true) return false
        return try {
            beaconManager?.disableForegroundServiceScanning()
            true
        } catch (e: Exception) {
            LogInstrumentation.e("PoiBeaconScanner", "disableForegroundServiceScanning: ", e)
            false
        }
    }

    fun enableForegroundServiceScanning(notification: Notification, notificationId: Int): Boolean {
        if (beaconManager?.isAnyConsumerBound == true) return false
        return try {
            beaconManager?.enableForegroundServiceScanning(notification, notificationId)
            // Success means the manager did not report a failed foreground service start; with no
            // manager the elvis yields true, so the result is false.
            !(beaconManager?.foregroundServiceStartFailed() ?: true)
        } catch (e: Exception) {
            LogInstrumentation.e("PoiBeaconScanner", "enableForegroundServiceScanning: ", e)
            false
        }
    }

    fun startScan() {
        // Regions saved by stopScan are restarted first, and this scanner's own region is started
        // after them.
        savedMonitoredRegions?.forEach { beaconManager?.startMonitoring(it) }
        savedRangedRegions?.forEach { beaconManager?.startRangingBeacons(it) }
        savedRangedRegions = null

        // Throws when create has not yet set the manager and the region.
        if (region == null || beaconManager == null) throw IllegalStateException("Should call create first")

        beaconManager!!.startMonitoring(region!!)
        beaconManager!!.startRangingBeacons(region!!)

    }

    fun stopScan() {
        // Copies are taken before stopping, because stopping changes the manager's region
        // collections while they are being iterated.
        savedMonitoredRegions = beaconManager?.monitoredRegions?.toList()
        savedRangedRegions = beaconManager?.rangedRegions?.toList()
        LogInstrumentation.i("PoiBeaconScanner", "stopScan: " + beaconManager?.monitoredRegions?.toList()?.size)
        LogInstrumentation.i("PoiBeaconScanner", "stopScan: " + beaconManager?.rangedRegions?.toList()?.size)
        savedMonitoredRegions?.forEach { beaconManager?.stopMonitoring(it) }
        savedRangedRegions?.forEach { beaconManager?.stopRangingBeacons(it) }
        LogInstrumentation.i("PoiBeaconScanner", "stopScan: " + beaconManager?.monitoredRegions?.toList()?.size)
        LogInstrumentation.i("PoiBeaconScanner", "stopScan: " + beaconManager?.rangedRegions?.toList())
    }

    private fun observeRegionState(regionViewModel: RegionViewModel) {
        regionViewModel.regionState.observeForever(regionStateObserver)
    }

    private fun observeRangedBeacons(regionViewModel: RegionViewModel) {
        regionViewModel.rangedBeacons.observeForever(rangedBeaconsObserver)
    }

    private fun onRegionStateChanged(state: Int?) {
        // Only state 0 means leaving the region; any other value, including null, counts as
        // entering.
        if (state == 0) {
            LogInstrumentation.d("PoiBeaconScanner", "outside beacon region: $region")
            beaconScanCallback.onExitRegion(applicationContext)
        } else {
            LogInstrumentation.d("PoiBeaconScanner", "inside beacon region: $region")
            beaconScanCallback.onEnterRegion(applicationContext)
        }
    }

    private fun onBeaconsFound(beacons: Collection<Beacon>) {
        beaconScanCallback.onBeaconFound(applicationContext, beacons.toList())
    }
}
