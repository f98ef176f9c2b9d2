package com.alraro.farw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alraro.farw.ui.SplashActivity;

import org.junit.Test;

import java.time.Duration;

/**
 * The start example (README), not a test: starts the backend stand-in, launches SplashActivity
 * under Robolectric, lets startup run and prints the screen it reached with its visible texts.
 * Run it with {@code mvn -q -B test -Dtest=Start}.
 */
public class Start extends AppTest {

    @Test
    public void start() throws ClassNotFoundException {
        start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next = nextStarted();
        Activity screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        StringBuilder out = new StringBuilder("\nFarw is showing " + screen.getClass().getSimpleName() + ":\n");
        texts(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
