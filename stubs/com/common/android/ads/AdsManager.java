// Stand-in for the SDK's ads service: logs what it is handed, shows no ad.
package com.common.android.ads;

import android.content.Context;
import android.util.Log;

public class AdsManager {
    private static AdsManager sInstance;

    public static AdsManager getInstance(Context context) {
        if (sInstance == null) sInstance = new AdsManager();
        return sInstance;
    }

    public void setup(int ads, boolean debugMode) {
        Log.i("AdsManager", "setup(" + ads + ", " + debugMode + ")");
    }
}
