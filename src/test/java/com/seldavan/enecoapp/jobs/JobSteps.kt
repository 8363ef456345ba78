package com.seldavan.enecoapp.jobs

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.seldavan.enecoapp.host.AppStart
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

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

    fun next(activity: Activity): Intent {
        for (i in 0 until 60) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            settle(activity, 1)
        }
        throw AssertionError("no activity started")
    }

    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (SemanticsActions.OnClick in node.config) node else clickable(node.parent ?: throw AssertionError("not clickable"))
}
