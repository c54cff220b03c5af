/*
 * Starts the game activity and, in onCreate, sets up billing, ads, more-games, analytics and the
 * microphone helper, most of them keyed by the platform code. getPlatformCode reads that code from
 * the PlatformCode metadata entry on every call. Code 33 selects the Amazon billing setup and 32
 * the Google Play one. Debug mode comes from the build configuration, and event sending is enabled
 * only when debug mode is off.
 */
package com.prilenix.rainbowcake;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.common.android.InternalInterfaceManager;
import com.common.android.ads.AdsManager;
import com.common.android.analyticscenter.AnalyticsCenterJni;
import com.common.android.analyticscenter.utils.AppPlateform;
import com.common.android.iap.IapResult;
import com.common.android.iap.OnSetupListener;
import com.common.android.moregame.MoreGamesJni;
import com.helper.MICAudioManager;
import com.rensabex.JNIHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base activity is set up before any of the helpers below.
        super.onCreate(savedInstanceState);
        // 33: Amazon, 32: Google Play
        if(getPlatformCode() == 33) {
            setAmazonIAP();
        } else if(getPlatformCode() == 32) {
            setGooglePlayIAP();
        }
        AppPlateform.setPlateform(2);
        AdsManager.getInstance(this).setup(21, getDebugMode()); 
        
        //setup more game
        MoreGamesJni.setup(this, getPlatformCode());
        
        AnalyticsCenterJni.getInstace().setDebugMode(getDebugMode());
        AnalyticsCenterJni.getInstace().setPlateform(getPlatformCode());
        AnalyticsCenterJni.getInstace().startSession(this, 69);
        
        // Called for its side effect: the shared recorder object and its native init are created
        // at startup.
        MICAudioManager.getIstance(); 
        
        setupNativeEnvironment();
        InternalInterfaceManager.getInstance(this).setNeedRateUsDlg(false);
        // Stored in a static so later callers can read the code without an activity.
        JNIHelper.setAndroidPlatformCode(getPlatformCode());
    }    
    
    //set platform of game here
    @Override
    public int getPlatformCode() {
    	int platformCode = 0;
    	
    	try {  
            ApplicationInfo app = this.getPackageManager()  
                    .getApplicationInfo(this.getPackageName(),  
                            PackageManager.GET_META_DATA);  
            // If the metadata has no PlatformCode entry, getInt gives 0, which matches neither
            // billing branch in onCreate.
            platformCode = app.metaData.getInt("PlatformCode");

        } catch (PackageManager.NameNotFoundException e) {  
            e.printStackTrace(); 
            // When the package lookup fails, the Google Play code 32 is used.
            platformCode = 32;
        }
    	
        return platformCode;   
    }
    
    @Override
    public boolean getDebugMode() {
        return BuildConfig.DEBUG;
    }
    
    @Override
    public boolean enableEvent() {
    	return !getDebugMode();
    }

    public void setGooglePlayIAP() {
        // The public key is set only for code 32; the rest of the setup runs for any caller.
        if(getPlatformCode() == 32) {
                mIAPHelper.setPublicKey("YOUR_GOOGLE_PLAY_LICENSE_KEY");
        }
        
        mIAPHelper.setDebugMode(getDebugMode());
        // The listener only logs the outcome. It is registered before onStartSetupBilling, so it
        // is in place when setup finishes.
        mIAPHelper.setSetupBillingListener(new OnSetupListener() {

            @Override
            public void onIabSetupFinished(IapResult result) {
                Log.i("SSCIAPHelper", "----------------SSCIAPHelper" + result.toString()); 
                if(result.isSuccess()) {
                    if(getDebugMode()) Log.i("", "=======Billing support======"); 
                    
                } else {
                    if(getDebugMode()) Log.i("SSCIAPHelper", "=======Billing unsupported======"); 
                }
            }
        });
        
        mIAPHelper.onStartSetupBilling();
        // On the Google Play path this runs here and again at the end of onCreate.
        setupNativeEnvironment();
    }
 
    public void setAmazonIAP() {
        mIAPHelper.setSetupBillingListener(new OnSetupListener() {

            @Override
            public void onIabSetupFinished(IapResult result) {

                if(result.isSuccess()) {
                    if(getDebugMode()) Log.i("", "=======Billing support======");
                } else {
                    if(getDebugMode()) Log.i("", "=======Billing unsupported======");
                }
            }
        });
        
        mIAPHelper.setDebugMode(getDebugMode());
        mIAPHelper.onStartSetupBilling();
    }
}
