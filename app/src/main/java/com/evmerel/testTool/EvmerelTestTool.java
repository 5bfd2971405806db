/*
 * Shows a dialog with the app name, package name and version code whenever the shake detector
 * reports a shake while an activity is active. init stores the activity in static state, registers
 * a lifecycle callback that clears that state when the activity is destroyed, creates the
 * detector, and builds the dialog. The host activity must call init first, then call
 * onActivityResumed and onActivityPaused so the accelerometer listener is attached only while the
 * activity is in the foreground. A static flag and the dialog's dismiss listener together keep at
 * most one dialog open from shakes.
 */
package com.evmerel.testTool;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

public class EvmerelTestTool {

    /**
     * mActivity and alertDialog are cleared together when the initialised activity is destroyed,
     * and onShake treats a null builder as nothing to show.
     */
    private static Activity mActivity;
    private static AlertDialog.Builder alertDialog;
    /**
     * Set when the dialog is shown and reset only by the dismiss listener, so repeated shakes
     * while the dialog is open do not stack further dialogs.
     */
    private static boolean isDialogShowing = false;

    private static SensorManager mSensorManager;
    private static Sensor mAccelerometer;
    private static ShakeDetector mShakeDetector;

    public static Activity getActivity() {
        return mActivity;
    }

    /**
     * Order matters: mActivity must be stored before initDetector and initDialog, because both
     * read it through getActivity().
     */
    public static void init(Activity activity) {
        mActivity = activity;
        clearOnDestroy(activity);
        initDetector();
        initDialog();
    }

    private static void clearOnDestroy(final Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}

            @Override
            public void onActivityDestroyed(Activity a) {
                // Callbacks arrive for every activity of the application, so only the destruction
                // of the activity passed to init is acted on.
                if (a != activity) {
                    return;
                }
                // Removing itself stops each init call from leaving a permanent callback behind.
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                // If init has since run with another activity, mActivity already points there, and
                // that newer activity's dialog must be kept.
                if (mActivity == activity) {
                    mActivity = null;
                    alertDialog = null;
                }
            }
        });
    }

    private static void initDetector() {
        // ShakeDetector initialization
        mSensorManager = (SensorManager) getActivity().getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        mAccelerometer = mSensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mShakeDetector = new ShakeDetector();
        mShakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {

            @Override
            public void onShake(int count) {
                if (alertDialog == null) {
                    return;
                }
                if (!isDialogShowing) {
                    // Builder.show creates and shows a new dialog each time from the stored title,
                    // message and dismiss listener.
                    alertDialog.show();
                    isDialogShowing = true;
                }
            }
        });
    }

    private static void initDialog() {

        String appName = Utils.App.name(getActivity());
        String packageName = Utils.App.packageName(getActivity().getApplicationContext());
        String versionCode = String.valueOf(Utils.App.versionCode(getActivity().getApplicationContext()));

        alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("Storefront Test");
        alertDialog.setMessage("Uygulama: " + appName + "\nPaket: " + packageName + "\nVersiyon Kodu: " + versionCode + "\n");
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isDialogShowing = false;
            }
        });
    }

    /**
     * Requires init to have run, since mSensorManager is only set there.
     */
    public static void onActivityPaused() {
        mSensorManager.unregisterListener(mShakeDetector);
    }

    public static void onActivityResumed() {
        mSensorManager.registerListener(mShakeDetector, mAccelerometer,
                SensorManager.SENSOR_DELAY_UI);
    }
}
