package com.seldavan.enecoapp.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.platform.ViewRootForTest;
import com.seldavan.enecoapp.SeldavanApplication;
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.login.WelcomeActivity;
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (README: "Start the app"): the manifest's
 * Application, then its launcher activity, then each activity that the running activity starts,
 * as Android would, until the app rests. The app runs in its MOCK environment, chosen as the
 * developer options choose it, as a returning user; at the welcome screen the login button is
 * pressed (under MOCK, the native mock login). Writes what the last screen shows to
 * target/app-start/screen.txt and screen.png. Not part of the test run (surefire excludes it).
 */
@RunWith(ManifestProvidersRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final int MAX_SCREENS = 12;

    @Test
    public void start() throws Exception {
        Context context = chooseMock();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(intent, 0);
        String name = launchers.get(0).activityInfo.name;
        intent.setClassName(context, name);
        Activity activity = launch(intent);
        StringBuilder path = new StringBuilder(name);
        for (int i = 0; i < MAX_SCREENS; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null && activity instanceof WelcomeActivity) {
                View login = StartPathTest.find(activity.getWindow().getDecorView(), LoaderButtonView.class);
                login.performClick();
                next = StartPathTest.awaitNext(activity);
            }
            if (next == null || next.getComponent() == null) {
                break;
            }
            path.append(" -> ").append(next.getComponent().getClassName());
            activity = launch(next);
        }
        File out = new File(System.getProperty("app.start.dir", "target/app-start"));
        out.mkdirs();
        View root = activity.getWindow().getDecorView();
        String text = "path: " + path + "\nscreen: " + activity.getClass().getName() + "\n" + screenText(root);
        Files.write(new File(out, "screen.txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println(text);
    }

    /**
     * The app's start for the job tests: MOCK chosen as the developer options choose it, a
     * returning user, the launcher, then the welcome screen's mock login; gives the main tab screen.
     */
    public static Activity startInMock() throws Exception {
        Activity welcome = welcomeInMock();
        StartPathTest.find(welcome.getWindow().getDecorView(), LoaderButtonView.class).performClick();
        return launch(StartPathTest.awaitNext(welcome));
    }

    /** The start up to the welcome screen: MOCK chosen as the developer options choose it, then the launcher. */
    public static Activity welcomeInMock() throws Exception {
        SeldavanApplication app = chooseMock();
        Intent splash = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return launch(shadowOf(launch(splash)).getNextStartedActivity());
    }

    /**
     * MOCK chosen as the developer options choose it, for a returning user (a launch registered):
     * the set-up of the start and of the tests that log in without the screens (MockSession).
     */
    public static SeldavanApplication chooseMock() {
        SeldavanApplication app = (SeldavanApplication) RuntimeEnvironment.getApplication();
        AppPreferences.INSTANCE.setEnvironment(Environment.MOCK, app);
        app.getAppModel().updateEnvironment(Environment.MOCK);
        app.getAppModel().registerLaunch("8.60.1");
        return app;
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        CONTROLLERS.put(activity, controller);
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            layoutCompose(activity.getWindow().getDecorView());
        }
        return activity;
    }

    /** The controller of an activity that {@link #launch} started: to move it along its lifecycle. */
    public static ActivityController<? extends Activity> controller(Activity activity) {
        return CONTROLLERS.get(activity);
    }

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    /**
     * Compose measures and places its changes (and composes lazy and subcomposed content) when the
     * view draws, which Robolectric does not do by itself.
     */
    public static void layoutCompose(View view) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layoutCompose(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The texts that the screen shows, in screen order: of the views and of each Compose view's
     * semantics nodes that a user can see (see {@link #shows(View)}).
     */
    public static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * Whether the user can see the view: shown, with a width and height, inside each parent and
     * the window; the content of a list or scroll view counts where the user scrolls it into view.
     */
    public static boolean shows(View view) {
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Rect seen = new Rect(0, 0, view.getWidth(), view.getHeight());
        View child = view;
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            View parent = (View) p;
            seen.offset(child.getLeft() - parent.getScrollX(), child.getTop() - parent.getScrollY());
            if (parent.canScrollVertically(1) || parent.canScrollVertically(-1)) {
                if (parent.getHeight() <= 0 || !seen.intersect(0, seen.top, parent.getWidth(), seen.bottom)) {
                    return false;
                }
                seen.set(seen.left, 0, seen.right, parent.getHeight());
            } else if (!seen.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                return false;
            }
            child = parent;
        }
        return true;
    }

    /** Whether the user can see the Compose node of the Compose view [root]: placed, with a size. */
    public static boolean shows(SemanticsNode node, View root) {
        LayoutInfo layout = node.getLayoutInfo();
        return shows(root) && layout.isPlaced() && layout.getWidth() > 0 && layout.getHeight() > 0;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            semantics(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), view, out);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && shows(view)) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void semantics(SemanticsNode node, View root, StringBuilder out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText()) && shows(node, root)) {
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                out.append(s.getText()).append('\n');
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            semantics(child, root, out);
        }
    }
}
