// Stand-in for the SDK's analytics service: logs what it is handed, sends nothing.
package com.common.android.analyticscenter;

import android.content.Context;
import android.util.Log;

public class AnalyticsCenterJni {
    private static final String TAG = "AnalyticsCenterJni";
    private static AnalyticsCenterJni sInstance;

    public static AnalyticsCenterJni getInstace() {
        if (sInstance == null) sInstance = new AnalyticsCenterJni();
        return sInstance;
    }

    public void setDebugMode(boolean debugMode) {
        Log.i(TAG, "setDebugMode(" + debugMode + ")");
    }

    public void setPlateform(int platform) {
        Log.i(TAG, "setPlateform(" + platform + ")");
    }

    public void startSession(Context context, int session) {
        Log.i(TAG, "startSession(" + session + ")");
    }
}
