/*
 * Checks under Robolectric that GeShuModule's event calls defer their "GeShu" logging to the main
 * thread, then log in call order.
 */
package com.vallatra.module;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.ReactApplicationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GeShuModuleTest {

    @Test
    public void eventsAreLoggedLaterOnTheMainThreadInOrder() {
        GeShuModule module = new GeShuModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        module.onEvent("open");
        module.onBeginEvent("play");
        module.onEndEvent("play");
        // No entries yet shows the three calls only queued their work rather than logging at once.
        assertEquals(0, ShadowLog.getLogsForTag("GeShu").size());
        // Runs the tasks queued on the main looper, which performs the deferred log writes.
        ShadowLooper.idleMainLooper();
        assertEquals("onEvent open", ShadowLog.getLogsForTag("GeShu").get(0).msg);
        assertEquals("onBeginEvent play", ShadowLog.getLogsForTag("GeShu").get(1).msg);
        assertEquals("onEndEvent play", ShadowLog.getLogsForTag("GeShu").get(2).msg);
    }
}
