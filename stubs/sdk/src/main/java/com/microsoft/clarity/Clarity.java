// Stand-in for Microsoft Clarity (com.microsoft.clarity): not served by the registry; nothing is recorded.
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {
    private Clarity() {
    }

    /** Returns false: no session is started. */
    public static boolean initialize(Context context, ClarityConfig config) {
        return false;
    }
}
