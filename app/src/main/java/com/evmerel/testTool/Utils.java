package com.evmerel.testTool;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Facts about the running app that the test dialog shows. */
public final class Utils {

    private Utils() {
    }

    public static final class App {

        private App() {
        }

        /** The app's label. */
        public static String name(Context context) {
            return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }

        public static String packageName(Context context) {
            return context.getPackageName();
        }

        /** The installed version code, or -1 when the package cannot be read. */
        public static long versionCode(Context context) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return info.getLongVersionCode();
            } catch (PackageManager.NameNotFoundException e) {
                return -1;
            }
        }
    }
}
