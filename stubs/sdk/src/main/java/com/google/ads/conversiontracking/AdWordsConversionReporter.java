// Stand-in for the Google Ads conversion-tracking jar (com.google.ads.conversiontracking): not served by the registry; no conversion is reported.
package com.google.ads.conversiontracking;

import android.content.Context;

public final class AdWordsConversionReporter {
    private AdWordsConversionReporter() {
    }

    public static void reportWithConversionId(Context context, String conversionId, String label, String value, boolean isRepeatable) {
    }
}
