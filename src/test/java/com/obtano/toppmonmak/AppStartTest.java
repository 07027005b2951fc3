package com.obtano.toppmonmak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.obtano.toppmonmak.ui.MainActivity;
import com.obtano.toppmonmak.ui.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensMainScreenAfterThreeSeconds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        long t0 = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS);
        System.out.println("CLOCK delta " + (System.currentTimeMillis() - t0) + " date " + new java.util.Date().getTime());
    }
}
