// Stand-in for the SDK's store billing helper: reaches no store; setup always succeeds, and
// nothing is ever bought.
package com.common.android.iap;

import android.util.Log;

public class IAPHelper {
    private static final String TAG = "IAPHelper";
    private OnSetupListener mSetupListener;

    public void setPublicKey(String publicKey) {
        Log.i(TAG, "setPublicKey(" + publicKey + ")");
    }

    public void setDebugMode(boolean debugMode) {
        Log.i(TAG, "setDebugMode(" + debugMode + ")");
    }

    public void setSetupBillingListener(OnSetupListener listener) {
        mSetupListener = listener;
    }

    public void onStartSetupBilling() {
        Log.i(TAG, "onStartSetupBilling()");
        if (mSetupListener != null) {
            mSetupListener.onIabSetupFinished(new IapResult(IapResult.OK, "stand-in store set up"));
        }
    }
}
