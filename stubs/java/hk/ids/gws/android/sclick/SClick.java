// Stand-in for the SClick library: lets one click per key through within a short interval.
package hk.ids.gws.android.sclick;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class SClick {
    private static final long INTERVAL_MILLIS = 500;
    private static final Map<String, Long> lastClicks = new HashMap<>();

    public static synchronized boolean check(String key) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(key);
        if (last != null && now - last < INTERVAL_MILLIS) {
            return false;
        }
        lastClicks.put(key, now);
        return true;
    }
}
