package com.obtano.toppmonmak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;

import com.obtano.toppmonmak.ui.MainActivity;
import com.obtano.toppmonmak.ui.StartActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as its host does: the manifest's Application, then StartActivity, whose splash
 * opens MainActivity after 3 s.
 */
public abstract class AppRun {

    protected ActivityController<MainActivity> controller;

    protected MainActivity startApp() {
        return startApp(new Intent());
    }

    protected MainActivity startApp(Intent launch) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        idle(3000);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(0);
        return controller.get();
    }

    /** Lets the main thread run what is due after ms of its clock. */
    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    protected static DialogFragment dialog(Activity activity, String tag) {
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
    }

    protected static void clickInDialog(Activity activity, String tag, int id) {
        dialog(activity, tag).getView().findViewById(id).performClick();
        idle(0);
    }

    /** The app's Timers run on real time: this waits for them and lets their posts run. */
    protected static void waitReal(long ms) throws InterruptedException {
        Thread.sleep(ms);
        idle(0);
    }

    @After
    public void closeApp() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }
}
