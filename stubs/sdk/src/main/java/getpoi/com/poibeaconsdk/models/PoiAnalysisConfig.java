// Stand-in for the Poilabs beacon analytics SDK classes that are missing (getpoi.com.poibeaconsdk): not served by the registry; no analytics are sent.
package getpoi.com.poibeaconsdk.models;

import android.content.Intent;

public class PoiAnalysisConfig {
    private final String appId;
    private final String secret;
    private final String uniqueId;
    private boolean openSystemBluetooth;
    private boolean foregroundServiceEnabled;
    private Intent foregroundServiceIntent;
    private String serviceNotificationTitle;
    private String channelName;
    private String channelDescription;

    public PoiAnalysisConfig(String appId, String secret, String uniqueId) {
        this.appId = appId;
        this.secret = secret;
        this.uniqueId = uniqueId;
    }

    public String getAppId() { return appId; }
    public String getUniqueId() { return uniqueId; }
    public void setOpenSystemBluetooth(boolean open) { this.openSystemBluetooth = open; }
    public boolean getOpenSystemBluetooth() { return openSystemBluetooth; }
    public void enableForegroundService() { this.foregroundServiceEnabled = true; }
    public boolean isForegroundServiceEnabled() { return foregroundServiceEnabled; }
    public Intent getForegroundServiceIntent() { return foregroundServiceIntent; }
    public void setForegroundServiceIntent(Intent intent) { this.foregroundServiceIntent = intent; }
    public String getServiceNotificationTitle() { return serviceNotificationTitle; }
    public void setServiceNotificationTitle(String title) { this.serviceNotificationTitle = title; }

    public void setForegroundServiceNotificationChannelProperties(String name, String description) {
        this.channelName = name;
        this.channelDescription = description;
    }
}
