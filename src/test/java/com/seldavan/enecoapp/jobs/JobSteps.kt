package com.seldavan.enecoapp.jobs

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.host.StartPathTest
import com.seldavan.enecoapp.more.developer.DeveloperActivity
import com.seldavan.enecoapp.more.developer.mock.MockItemNavigationView
import com.seldavan.enecoapp.more.developer.mock.MockItemSelectorView
import com.seldavan.enecoapp.more.developer.mock.MockProfileView
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.on
import com.seldavan.enecoapp.shared.common.localization.title
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.util.concurrent.TimeUnit
import com.talvolin.seldavan.myeneco.ui.splash.FetchProfileActivity

/** Shared steps of the job tests: reach a screen as the user does and read what it shows. */
internal object JobSteps {

    /** Idles the main looper (and background work) and lays the Compose views out. */
    fun settle(activity: Activity, rounds: Int = 10) = repeat(rounds) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
        AppStart.layoutCompose(activity.window.decorView)
    }

    /** The screen's text; money amounts' non-breaking spaces read as spaces. */
    fun text(activity: Activity): String {
        settle(activity, 3)
        return AppStart.screenText(activity.window.decorView).replace('\u00A0', ' ')
    }

    /** Waits until the screen shows [expected] (background loads), then gives its text. */
    fun awaitText(activity: Activity, expected: String): String {
        var shown = ""
        for (i in 0 until 40) {
            shown = text(activity)
            if (shown.contains(expected)) break
        }
        return shown
    }

    /** Clicks the Compose node (or its clickable parent) showing [label]. */
    fun click(activity: Activity, label: String) {
        val node = JobScreens.node(activity) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
            ?: throw AssertionError("no '$label' on screen:\n" + AppStart.screenText(activity.window.decorView))
        clickable(node).config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity)
    }

    /** Taps what shows [label] in [root] (the activity's window, or e.g. a popup's) as the user does: scrolled into view, the text or the row around it that takes the tap. */
    fun tap(activity: Activity, label: String, root: View = activity.window.decorView) {
        var view: View = JobScreens.view<TextView>(root) { it is TextView && it.text.toString() == label && it.isShown }
            ?: throw AssertionError("no '$label' on screen:\n" + text(activity))
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle(activity)
        if (!AppStart.shows(view)) throw AssertionError("'$label' not in view:\n" + text(activity))
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle(activity)
    }

    /** Touches [view] at its centre (at height [y] within it) as a finger does, scrolled into view: a press and a release through its window, to what lies there. */
    fun touch(activity: Activity, view: View, y: Float = view.height / 2f) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle(activity)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + y, 0))
        }
        settle(activity)
    }

    fun next(activity: Activity): Intent {
        for (i in 0 until 60) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            settle(activity, 1)
            // with settle's 20 ms, 3 s of real time in all for background threads, as JobScreens.await waits
            Thread.sleep(30)
        }
        throw AssertionError("no activity started")
    }

    /**
     * The demo as a user starts it: a shake at the welcome screen, the dialog's demo button, the
     * mock [profile], then in its mock settings each row of [settings] (row title to the title of
     * the choice) set on its detail screen, and start demo. The app restarts from the launcher
     * (FLAG_ACTIVITY_CLEAR_TASK, which ends the task's activities; Robolectric leaves them running,
     * so this step ends them) and goes on as it routes; gives the screen it rests on.
     */
    fun startDemo(vararg settings: Pair<String, String>, profile: String = Localization.demo.profile.composeYourself.title()): Activity {
        val welcome = AppStart.welcomeInMock()
        val sensors = shadowOf(welcome.getSystemService(SensorManager::class.java)!!)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        AppStart.controller(welcome).pause().resume() // the shake detector listens while resumed
        for (i in 0 until 8) sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 25f))
            .setTimestamp(i * 50_000_000L).build())
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val profiles = AppStart.launch(shadowOf(welcome).nextStartedActivity)
        row(profiles, MockProfileView::class.java, profile).performClick()
        val mock = AppStart.launch(shadowOf(profiles).nextStartedActivity)
        for ((title, choice) in settings) {
            row(mock, MockItemNavigationView::class.java, title).performClick()
            mockDetail(mock) { row(it, MockItemSelectorView::class.java, choice).performClick() }
        }
        StartPathTest.find(mock.window.decorView, LoaderButtonView::class.java).performClick()
        val restart = StartPathTest.awaitNext(mock)
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.CREATED)) {
            for (old in monitor.getActivitiesInStage(stage)) AppStart.controller(old).apply {
                if (stage == Stage.RESUMED) pause()
                if (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED)) stop()
                destroy()
            }
        }
        var shown = AppStart.launch(restart)
        for (i in 0 until 6) {
            val next = shadowOf(shown).nextStartedActivity ?: break
            val opened = AppStart.launch(next)
            // a splash that finds no profile yet fetches it (FetchProfileActivity) and goes on with
            // the result, which Android hands back to it when the fetch screen finishes
            if (opened !is FetchProfileActivity) shown = opened
            else {
                for (j in 0 until 60) if (!opened.isFinishing) { settle(opened, 1); Thread.sleep(30) }
                shadowOf(shown).receiveResult(next, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
            }
        }
        return shown
    }

    /** Developer options' mock settings from [start]: each row of [settings] (row title to the title of the choice) set on its detail screen. */
    fun mockSettings(start: Activity, vararg settings: Pair<String, String>) {
        val developer = AppStart.launch(Intent(start, DeveloperActivity::class.java))
        settle(developer)
        developer.findViewById<View>(R.id.mockSettings)!!.performClick()
        val mock = AppStart.launch(shadowOf(developer).nextStartedActivity)
        for ((title, choice) in settings) {
            tap(mock, title)
            mockDetail(mock) { tap(it, choice) }
        }
    }

    /** [mockSettings] with the demo's Bluetooth stand-in on ("Mock Dongle Connectivity", after [settings]); on the phone Bluetooth is on and the app may use it. */
    fun mockDongle(start: Activity, vararg settings: Pair<String, String>) {
        mockSettings(start, *settings, "Mock Dongle Connectivity" to Localization.general.on())
        shadowOf(start.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(start.application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    }

    /** Types [text] into the Compose text field of [activity] (the one node that takes text). */
    fun type(activity: Activity, text: String) {
        JobScreens.node(activity) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** The mock settings' detail that a row of [mock] started: [step] runs on it, then back to [mock]. */
    fun mockDetail(mock: Activity, step: (Activity) -> Unit) {
        val behind = AppStart.controller(mock).pause().stop()
        val detail = AppStart.launch(shadowOf(mock).nextStartedActivity)
        step(detail)
        AppStart.controller(detail).pause().stop().destroy() // back
        behind.restart().resume()
        ShadowLooper.idleMainLooper() // the list, rebuilt on resume, is laid out
    }

    /** The row of [type] that shows [title]. */
    fun <T : View> row(activity: Activity, type: Class<T>, title: String): T =
        JobScreens.view(activity.window.decorView) { row ->
            type.isInstance(row) && JobScreens.view<TextView>(row) { it is TextView && it.text.toString() == title && AppStart.shows(it) } != null
        } ?: throw AssertionError("no '$title' row on screen:\n" + AppStart.screenText(activity.window.decorView))

    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (SemanticsActions.OnClick in node.config) node else clickable(node.parent ?: throw AssertionError("not clickable"))
}
