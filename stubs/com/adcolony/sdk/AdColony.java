// Stand-in for the AdColony ad SDK (not served here); ad services are not rebuilt.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    /** There is no ad network to set up: nothing to do. */
    public static void configure(Activity activity, String appId, String... zoneIds) {
    }
}
