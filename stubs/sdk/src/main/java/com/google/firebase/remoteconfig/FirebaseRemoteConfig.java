// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): not served by the registry; there is no config service, so a fetch succeeds at once with the values this process holds (the app's in-app defaults and those set through setDefaultsAsync).
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Key/value settings. Values come from the defaults the app sets (a map or a defaults XML of
 * entry/key/value elements); with no service, a fetch brings these same values, so activating
 * changes no value. Missing keys read as "", false, 0 and 0.0, like the real service's static defaults.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> values = new ConcurrentHashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            if (e.getValue() != null) values.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Reads a defaults XML resource of the app that runs. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        readDefaults(resourceId);
        return Tasks.forResult(null);
    }

    private void readDefaults(int resourceId) {
        Context context = ActivityThread.currentApplication();
        if (context == null) return;
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key.trim(), value == null ? "" : value.trim());
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            // A defaults file that cannot be read leaves the static defaults.
        }
    }

    /** Whether a fetch has brought values that activate has not made active yet. */
    private volatile boolean fetched;

    /** A fetch then an activation; true when fetched values were activated. */
    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    /** There is no config service: the fetch succeeds at once with the values this process holds. */
    public Task<Void> fetch() {
        fetched = true;
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return fetch();
    }

    /** Makes the last fetch active: true if a fetch was waiting, false if there was none. */
    public Task<Boolean> activate() {
        boolean activated = fetched;
        fetched = false;
        return Tasks.forResult(activated);
    }

    public String getString(String key) {
        String v = values.get(key);
        return v == null ? "" : v;
    }

    public boolean getBoolean(String key) {
        String v = getString(key).trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public FirebaseRemoteConfigSettings getSettings() {
        return settings;
    }
}
