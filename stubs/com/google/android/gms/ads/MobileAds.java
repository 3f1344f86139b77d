// Stand-in for the mobile ads SDK (not served here); ad services are not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** There is no ad network to set up: nothing to do. */
    public static void initialize(Context context, String applicationCode) {
    }
}
