// Stand-in for the Poilabs beacon analytics SDK classes that are missing (getpoi.com.poibeaconsdk): not served by the registry; no analytics are sent.
package getpoi.com.poibeaconsdk.models;

import android.content.Context;

import org.altbeacon.beacon.Beacon;

import java.util.List;

/** Told what a BeaconScanner sees. */
public interface BeaconScanCallback {
    void onEnterRegion(Context context);

    void onExitRegion(Context context);

    void onBeaconFound(Context context, List<Beacon> beacons);
}
