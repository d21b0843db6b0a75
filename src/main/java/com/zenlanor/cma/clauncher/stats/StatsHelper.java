// Stand-in for the analytics service, which is not rebuilt here: it writes each event to the Android log.
package com.zenlanor.cma.clauncher.stats;

import android.util.Log;

public final class StatsHelper {
    public static void trackEvent(String category, String action, String label) {
        Log.i("StatsHelper", category + " " + action + " " + label);
    }
}
