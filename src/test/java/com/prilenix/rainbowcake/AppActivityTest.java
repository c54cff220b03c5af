/*
 * Starts AppActivity under Robolectric, optionally overriding the PlatformCode manifest metadata.
 * It then reads the log lines of the SDK stubs to check which setup calls startup made and with
 * what values. The platform code picks the billing path: the manifest's own value sets a public
 * key, 33 sets up billing without one, and 7 sets up none.
 */
package com.prilenix.rainbowcake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.rensabex.JNIHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity start(Integer platformCode) {
        if (platformCode != null) {
            Context context = RuntimeEnvironment.getApplication();
            // The package info is changed before the activity is built, so onCreate reads the new
            // code. This assumes the manifest declares meta-data, since metaData is null
            // otherwise.
            shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                    .applicationInfo.metaData.putInt("PlatformCode", platformCode);
        }
        return Robolectric.buildActivity(AppActivity.class).create().get();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    @Test
    public void startWithManifestCodeSetsUpGooglePlay() {
        AppActivity activity = start(null);

        assertEquals(32, JNIHelper.getAndroidPlatformCode());
        assertTrue(logs("IAPHelper").contains("setPublicKey(YOUR_GOOGLE_PLAY_LICENSE_KEY)"));
        // The exact match pins a single setup-result line, which ends with the stub's
        // IapResult.toString() text for response 0.
        assertEquals(List.of("----------------SSCIAPHelperIapResult: stand-in store set up (response 0)"),
                logs("SSCIAPHelper"));
        assertEquals(List.of("setup(21, false)"), logs("AdsManager"));
        assertTrue(logs("AnalyticsCenterJni").contains("startSession(69)"));
        assertEquals(List.of("setNeedRateUsDlg(false)"), logs("InternalInterfaceManager"));
        assertFalse(activity.getDebugMode());
        assertTrue(activity.enableEvent());
    }

    @Test
    public void amazonCodeSetsUpBillingWithoutPublicKey() {
        start(33);

        assertEquals(List.of("setDebugMode(false)", "onStartSetupBilling()"), logs("IAPHelper"));
        assertEquals(33, JNIHelper.getAndroidPlatformCode());
    }

    @Test
    public void otherCodeSetsUpNoBilling() {
        start(7);

        // There are no IAPHelper calls at all, yet the platform code still reaches JNIHelper.
        assertEquals(List.of(), logs("IAPHelper"));
        assertEquals(7, JNIHelper.getAndroidPlatformCode());
    }
}
