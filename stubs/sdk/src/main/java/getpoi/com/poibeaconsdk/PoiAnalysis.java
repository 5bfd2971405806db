// Stand-in for the Poilabs beacon analytics SDK classes that are missing (getpoi.com.poibeaconsdk): not served by the registry; no analytics are sent.
package getpoi.com.poibeaconsdk;

import android.content.Context;

import getpoi.com.poibeaconsdk.models.PoiAnalysisConfig;

/** Keeps the configuration and the on/off state; scanning for the analytics service does not run. */
public final class PoiAnalysis {
    private static PoiAnalysis instance;
    private PoiAnalysisConfig config;
    private boolean enabled;

    private PoiAnalysis() {
    }

    public static synchronized PoiAnalysis getInstance(Context context, PoiAnalysisConfig config) {
        if (instance == null) instance = new PoiAnalysis();
        instance.config = config;
        return instance;
    }

    /** The instance set up by getInstance(Context, PoiAnalysisConfig), or an unconfigured one. */
    public static synchronized PoiAnalysis getInstance() {
        if (instance == null) instance = new PoiAnalysis();
        return instance;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void startScan(Context context) {
    }

    public void stopScan() {
    }
}
