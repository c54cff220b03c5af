// Stand-in for the cocos2d-x engine's helper: only the writable path, the app's files directory.
package org.cocos2dx.lib;

import android.content.Context;

public class Cocos2dxHelper {
    private static String sWritablePath;

    public static void init(Context context) {
        sWritablePath = context.getFilesDir().getAbsolutePath();
    }

    public static String getCocos2dxWritablePath() {
        return sWritablePath;
    }
}
