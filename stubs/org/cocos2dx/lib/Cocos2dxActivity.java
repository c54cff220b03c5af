// Stand-in for the cocos2d-x engine's activity: no GL view and no native game, only what AppActivity uses.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.common.android.iap.IAPHelper;

public abstract class Cocos2dxActivity extends Activity {
    protected IAPHelper mIAPHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
        mIAPHelper = new IAPHelper();
    }

    public abstract int getPlatformCode();

    public abstract boolean getDebugMode();

    public abstract boolean enableEvent();

    public void setupNativeEnvironment() {
        Log.i("Cocos2dxActivity", "setupNativeEnvironment()");
    }
}
