/*
 * Static holder for the platform code set in onCreate; reads return 0 before then.
 */
package com.rensabex;

public class JNIHelper {
    static int androidPlatform;
    
    public static void setAndroidPlatformCode(int iAndroidPlatform){
        androidPlatform = iAndroidPlatform;
    }
    
    public static int getAndroidPlatformCode(){
        return androidPlatform;
    }
}
