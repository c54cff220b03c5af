// Stand-in for the SDK's rate-us service: logs what it is handed, shows no dialog.
package com.common.android;

import android.content.Context;
import android.util.Log;

public class InternalInterfaceManager {
    private static InternalInterfaceManager sInstance;

    public static InternalInterfaceManager getInstance(Context context) {
        if (sInstance == null) sInstance = new InternalInterfaceManager();
        return sInstance;
    }

    public void setNeedRateUsDlg(boolean need) {
        Log.i("InternalInterfaceManager", "setNeedRateUsDlg(" + need + ")");
    }
}
