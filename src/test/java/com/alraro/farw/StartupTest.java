/*
 * Checks where the splash screen leads: `afterSplash` starts it, runs seven seconds of looper time
 * and returns the next started intent, which is the language picker on a fresh install and the
 * main screen once signed in.
 */
package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alraro.farw.ui.SplashActivity;
import com.alraro.farw.ui.activities.MainActivity;
import com.alraro.farw.ui.activities.SelectLanguageActivity;

import org.junit.Test;

import java.time.Duration;

public class StartupTest extends AppTest {

    private Intent afterSplash() {
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        return nextStarted();
    }

    @Test
    public void newInstallGoesThroughSplashToSelectLanguage() {
        assertEquals(SelectLanguageActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void signedInMemberLandsOnMain() {
        signIn(PHONE);
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }
}
