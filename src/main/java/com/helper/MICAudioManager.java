/*
 * Wraps one MediaRecorder that records the microphone to a temporary file so its loudness can be
 * sampled. Callers get the shared object from getIstance, call deviceReady to build and prepare
 * the recorder, call startRecord to begin capture, poll getPower for a level, and call stopRecord
 * to release it. After stopRecord, the next deviceReady builds a new recorder. The _isRecording
 * flag turns true as soon as prepare succeeds, before start is called.
 */
package com.helper;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxHelper;

public class MICAudioManager {
    
    MediaRecorder _recorder = null;
    
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built object.
     */
    private static volatile MICAudioManager instance;
    
    private MICAudioManager(){
        Log.e("MICAudioManager", "======MICAudioManager() ==");
        // the native side may be missing; ignore in that case
        try{
            nativeInit();
        } catch (UnsatisfiedLinkError exception) {
        }
    }
    
    public native void nativeInit();

    public void init() {
        Log.e("MICAudioManager", "======init() ==");
    }
    
    public static MICAudioManager getIstance() {
        Log.e("MICAudioManager", "======instance ==" + instance);
        if (instance == null) {
            synchronized (MICAudioManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null)
                    instance = new MICAudioManager();
            }
        }
        return instance;
    }
    
    boolean _isRecording = false;
    
    public boolean deviceReady() {
        Log.e("MICAudioManager", "======deviceReady" + _recorder);
        // A prepared or recording recorder is kept; preparing it again would throw.
        if(_isRecording)
            return true;
        // A recorder is built when there is none; one that fails to prepare is released.
        if(null == _recorder) {
            _recorder = new MediaRecorder();  
            _recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            _recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            _recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            
            String fileName = Cocos2dxHelper.getCocos2dxWritablePath();
            fileName += "//blow_temp.mp4";
            _recorder.setOutputFile(fileName);
        }
        
        try { 
            _recorder.prepare(); 
            _isRecording = true;
        } catch (IllegalStateException e) {
            System.out.println("@@## Error1 e = " + e);
            e.printStackTrace();
            _isRecording = false;
            _recorder.release();
            _recorder = null;
            sendErrorEvent(e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("@@## Error3 e = " + e);
            _isRecording = false;
            _recorder.release();
            _recorder = null;
            sendErrorEvent(e.toString());
        }
        Log.e("MICAudioManager", "======_isRecording" + _isRecording);
        return _isRecording;
    }
    
    public void startRecord() {
        Log.e("MICAudioManager", "======startRecord");
        // Does nothing until deviceReady has built a recorder. A failed start keeps the recorder
        // so stopRecord can still release it.
        if(null != _recorder) {
            try{
                _recorder.start();
                _isRecording = true;
            }
            catch(IllegalStateException e) {
                System.out.println("@@## Error1 e = " + e);
                e.printStackTrace();
                _isRecording = false;
                sendErrorEvent(e.toString());
            }
        }
    }
    
    public void stopRecord() {
        Log.e("MICAudioManager", "======stopRecord");
        if(null != _recorder) {
            try {
                // stop throws when the recorder never started or has captured nothing yet
                _recorder.stop();
            } catch (RuntimeException e) {
                sendErrorEvent(e.toString());
            }
            // Release and reset run even when stop threw, so the object always returns to the
            // no-recorder state.
            _recorder.release();
            _recorder = null;
            _isRecording = false;
        }
    }
    
    public int getPower() {
        if(_isRecording) {
            // getMaxAmplitude gives the peak since its previous call, so each poll covers only the
            // time since the last one.
            double dB = _recorder.getMaxAmplitude();
            // Only peaks above 1 become their base-10 logarithm, then are truncated: a peak of
            // 5000 gives about 3.70, returned as 3, while 0 or 1 is returned unchanged.
            if(dB > 1)
                dB = Math.log10(dB);
            
            int result = (int)dB;
            Log.e("MICAudioManager", "======getPower" + result);
            return result;
        }
        
        // Returned whenever no recorder is prepared.
        return -120;
    }
    
    /**
     * Only prints to standard output; no event leaves this class.
     */
    private void sendErrorEvent(String message) {
        System.out.println("@@###### inside: sendErrorEvent");
        System.out.println("@@###### message: " + message);
    }
}
