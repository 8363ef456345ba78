/*
 * Runs the app's start under ManifestProvidersRunner and checks which activity the splash screen
 * starts next, for a first launch and for a later one. With MOCK chosen through
 * AppStart.chooseMock, it presses the welcome screen's LoaderButtonView and waits for the started
 * activity. It then launches StartActivity and reads the text its screen shows. find and awaitNext
 * are public because AppStart drives the same steps with them.
 */
package com.seldavan.enecoapp.host;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.seldavan.enecoapp.SeldavanApplication;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.StartActivity;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.login.WelcomeActivity;
import com.seldavan.enecoapp.onboarding.OnboardingActivity;
import com.talvolin.seldavan.myeneco.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start (J01-J03): the Application, the launcher's routes, and the mock login to the main tab screen. */
@RunWith(ManifestProvidersRunner.class)
public class StartPathTest {

    @After
    public void stopKoin() {
        // The runner stops Koin again before the next test; this call also ends it after the last
        // one.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void firstLaunchRoutesToOnboarding() throws Exception {
        // No launch has been registered, so this counts as a first launch and the splash screen
        // must start onboarding.
        assertEquals(OnboardingActivity.class.getName(), nextOf(AppStart.launch(splash())).getComponent().getClassName());
    }

    @Test
    public void laterLaunchWithoutSessionRoutesToWelcome() throws Exception {
        // Registering a launch makes this a later launch; without a session, the splash screen
        // must start the welcome screen.
        app().getAppModel().registerLaunch("8.60.1");
        assertEquals(WelcomeActivity.class.getName(), nextOf(AppStart.launch(splash())).getComponent().getClassName());
    }

    @Test
    public void mockLoginReachesTheMainTabs() throws Exception {
        // MOCK as the developer options choose it: stored, then applied to the app model
        AppStart.chooseMock();
        // The splash screen is launched, and then the activity it starts, which must be the
        // welcome screen.
        Activity welcome = AppStart.launch(nextOf(AppStart.launch(splash())));
        assertTrue(welcome instanceof WelcomeActivity);
        // The first LoaderButtonView in depth-first order is taken as the login button.
        find(welcome.getWindow().getDecorView(), LoaderButtonView.class).performClick();
        // The login may not start its activity within one looper pass, so awaitNext polls for it.
        Intent next = awaitNext(welcome);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        Activity start = AppStart.launch(next);
        // The main screen must contain a ComposeView, since its tabs are drawn in Compose.
        assertNotNull(find(start.getWindow().getDecorView(), ComposeView.class));
        // the tab bar of the start view model's tabs, and the dashboard tab greeting the mock profile
        String shown = AppStart.screenText(start.getWindow().getDecorView());
        assertTrue(shown.contains(start.getString(R.string.l_tab_bar_item_home)));
        // The greeting is checked through the formatted string resource, so the test does not
        // depend on the wording of any locale.
        assertTrue(shown.contains(start.getString(R.string.l_home_header_welcome_name, "Jan Jansen")));
    }

    private static SeldavanApplication app() {
        return (SeldavanApplication) RuntimeEnvironment.getApplication();
    }

    private static Intent splash() {
        return new Intent(app(), SplashActivity.class);
    }

    private static Intent nextOf(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started activity, or null once none are left.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    public static Intent awaitNext(Activity activity) throws InterruptedException {
        // Polls up to 100 times, with a 50 ms sleep between polls, giving about five seconds of
        // wall time before it fails.
        for (int i = 0; i < 100; i++) {
            // Each pass first runs the work waiting on the main looper, which may include the call
            // that starts the activity.
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The sleep gives other threads real time to post their results to the main looper for
            // the next pass.
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started");
    }

    /**
     * Depth-first search in child order that returns the view itself when it matches. It ignores
     * visibility, and returns null when nothing in the tree matches.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
