// Stand-in for the SDK's platform setting: logs what it is handed.
package com.common.android.analyticscenter.utils;

import android.util.Log;

public class AppPlateform {
    public static void setPlateform(int platform) {
        Log.i("AppPlateform", "setPlateform(" + platform + ")");
    }
}
