// Stand-in for the SDK's "more games" service: logs what it is handed, shows nothing.
package com.common.android.moregame;

import android.app.Activity;
import android.util.Log;

public class MoreGamesJni {
    public static void setup(Activity activity, int platform) {
        Log.i("MoreGamesJni", "setup(" + platform + ")");
    }
}
