/*
 * Checks the MICAudioManager singleton against MediaRecorder shadows chosen per test with @Config:
 * a loud microphone that rejects stop() outside recording, and one whose prepare() fails. Each
 * test calls deviceReady() first and inspects the recorder it left in _recorder through shadowOf.
 * It then drives startRecord and stopRecord and checks the recorder state and getPower(), which
 * gives -120 whenever nothing is recording.
 */
package com.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;

import com.prilenix.rainbowcake.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class MICAudioManagerTest {
    /** A microphone that hears a blow: its loudest amplitude is 1000. Like a device, it can't stop unless recording. */
    @Implements(MediaRecorder.class)
    public static class BlownMicrophone extends ShadowMediaRecorder {
        @Implementation
        protected int getMaxAmplitude() {
            return 1000;
        }

        @Implementation
        protected void stop() {
            // The check makes stop() outside STATE_RECORDING throw, so the tests fail if
            // stopRecord stops a recorder that was never started.
            if (getState() != STATE_RECORDING)
                throw new IllegalStateException("not recording");
            super.stop();
        }
    }

    /** A microphone that can't be prepared. */
    @Implements(MediaRecorder.class)
    public static class MissingMicrophone extends ShadowMediaRecorder {
        @Implementation
        protected void prepare() {
            throw new IllegalStateException("no microphone");
        }
    }

    private AppActivity activity;
    private MICAudioManager mic;

    @Before
    public void startApp() {
        // Building the activity runs onCreate, which in the Cocos2dxActivity stub sets
        // Cocos2dxHelper's writable path to the same files directory that the expected output path
        // begins with.
        activity = Robolectric.buildActivity(AppActivity.class).create().get();
        mic = MICAudioManager.getIstance();
        // The singleton outlives a single test, so clearing its recorder keeps one made under
        // another test's shadow from carrying over.
        mic._recorder = null;
    }

    @Test
    @Config(shadows = BlownMicrophone.class)
    public void blowIsHeardUntilRecordingStops() {
        assertTrue(mic.deviceReady());
        ShadowMediaRecorder recorder = shadowOf(mic._recorder);
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        assertEquals(MediaRecorder.OutputFormat.DEFAULT, recorder.getOutputFormat());
        assertEquals(MediaRecorder.AudioEncoder.AMR_NB, recorder.getAudioEncoder());
        assertEquals(activity.getFilesDir().getAbsolutePath() + "//blow_temp.mp4", recorder.getOutputPath());

        mic.startRecord();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        // With the shadow's amplitude fixed at 1000, getPower() is expected to give 3 while
        // recording.
        assertEquals(3, mic.getPower());

        mic.stopRecord();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertEquals(-120, mic.getPower());
    }

    @Test
    @Config(shadows = BlownMicrophone.class)
    public void stopBeforeStartReleasesTheMicrophone() {
        assertTrue(mic.deviceReady());
        ShadowMediaRecorder recorder = shadowOf(mic._recorder);

        // BlownMicrophone throws on stop() here, so this passes only if stopRecord copes with a
        // recorder that never started and still releases it.
        mic.stopRecord();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertEquals(-120, mic.getPower());
    }

    @Test
    @Config(shadows = MissingMicrophone.class)
    public void unpreparedMicrophoneIsNotReady() {
        assertFalse(mic.deviceReady());
        assertEquals(-120, mic.getPower());
    }
}
