/*
 * Runs under JUnit only so that Robolectric can host the activity; it asserts nothing and fails
 * only if startup throws.
 */
package com.prilenix.rainbowcake;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts AppActivity as Android does, with Robolectric as its host, and prints its log. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Set before building, so each startup log line prints as soon as it is written.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).create().start().resume();
    }
}
