package com.soltefen.qwcy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): starts the stub server, then does the host's part as Android does
 * from the launcher (the Application first, then the manifest's MAIN/LAUNCHER activity), runs the
 * main looper until the first screen settles and prints it. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        TestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher, launch).setup();
        TestSupport.advance(2000);
        Activity shown = ActivityUtils.getTopActivity();
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Screen: " + shown.getClass().getName());
        for (String text : TestSupport.screenTexts(shown)) {
            System.out.println("  " + text.replace("\r", "").replace("\n", "\n  "));
        }
    }
}
