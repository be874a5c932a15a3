/*
 * Checks how the clean module joins app start and its data binding mapper. The first test finds
 * the module's provider declared under the com.dang.land.clean authority and sees the shared
 * application holders set by app start. It then moves the main looper past the 50 ms delayed init
 * and watches an activity enter and leave the lifecycle tracker. The second test inflates every
 * layout the mapper knows, binds each through the mapper, and checks that a root tagged with
 * another layout is refused.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.security.AppContextHolder;

import com.dang.land.MainActivity;

import core.ActivityLifecycleTracker;
import core.DelayedInitTask;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import startup.AppEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CleanModuleTest {

    @Test
    public void appStartRunsTheModuleStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo declared = app.getPackageManager()
                .getProviderInfo(new ComponentName(app, CleanModuleProvider.class), 0);
        assertEquals("com.dang.land.clean", declared.authority);

        // The app's start (TestLandApplication, as Android does) has created the provider.
        assertSame(app, AppEnvironment.application);
        assertSame(app, AppContextHolder.application);

        // Main process: the delayed init waits 50 ms on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // idle() runs only tasks already due, so the 50 ms delayed task is still pending here
        // until idleFor moves the looper clock forward.
        assertFalse(DelayedInitTask.done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(DelayedInitTask.done);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ActivityLifecycleTracker.instance.activities.contains(controller.get()));
        // destroy() removes the activity from the tracker's list, so the tracker follows both the
        // start and the end of the lifecycle.
        controller.destroy();
        assertFalse(ActivityLifecycleTracker.instance.activities.contains(controller.get()));
    }

    @Test
    public void eachCleanLayoutBindsThroughTheCleanMapper() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        Map<String, Integer> layouts = DataBinderMapperImpl.LayoutTagMap.layoutIdsByTag;
        // Exactly 22 tagged layouts; adding or removing a bound layout changes this count.
        assertEquals(22, layouts.size());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            View root = inflater.inflate(layout.getValue(), null, false);
            // The inflated root's tag is the key the mapper maps back to the same layout id.
            assertEquals(layout.getValue().intValue(), mapper.getLayoutId((String) root.getTag()));
            // Binding with a null component must still produce a binding whose root is the
            // inflated view, with nothing pending once executed.
            ViewDataBinding binding = mapper.getDataBinder(null, root, layout.getValue());
            assertSame(root, binding.getRoot());
            binding.executePendingBindings();
            assertFalse(binding.hasPendingBindings());

            // A second inflation, given a foreign tag, checks that the mapper throws
            // IllegalArgumentException when a root's tag does not match the requested layout.
            View other = inflater.inflate(layout.getValue(), null, false);
            other.setTag("layout/other_0");
            assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, other, layout.getValue()));
        }
    }
}
