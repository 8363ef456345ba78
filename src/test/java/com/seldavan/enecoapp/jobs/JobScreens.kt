package com.seldavan.enecoapp.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.seldavan.enecoapp.host.AppStart
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Reaching and reading the job screens as the user does: clicks on views and Compose nodes. */
internal object JobScreens {

    fun settle(activity: Activity) = repeat(20) {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        AppStart.layoutCompose(activity.window.decorView)
    }

    /** Waits (background dispatchers) until [done] holds for the screen's text, or gives up. */
    fun await(activity: Activity, done: (String) -> Boolean): String {
        var shown = ""
        for (i in 0 until 60) {
            settle(activity)
            shown = AppStart.screenText(activity.window.decorView)
            if (done(shown)) break
            Thread.sleep(50)
        }
        return shown
    }

    /** The root views of the open windows (the activity's, dialogs' and popups'). */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().run { viewRootNames.map { getRootView(it) } }

    /** Each Compose view's root semantics node, with its view. */
    fun roots(view: View): List<Pair<SemanticsNode, View>> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode to view) +
            (0 until (view as ViewGroup).childCount).flatMap { roots(view.getChildAt(it)) }
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first node on screen that [match]es. */
    fun node(activity: Activity, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        roots(activity.window.decorView).firstNotNullOfOrNull { (root, view) -> find(root) { match(it) && AppStart.shows(it, view) } }

    fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    fun tagged(tag: String): (SemanticsNode) -> Boolean = { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Matches the node described as [description], as a round button's icon is (its image's name). */
    fun described(description: String): (SemanticsNode) -> Boolean = { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) }

    /** Clicks the node or its nearest clickable ancestor, then lets the app settle. */
    fun click(activity: Activity, node: SemanticsNode) {
        var n: SemanticsNode = node
        while (SemanticsActions.OnClick !in n.config) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity)
    }

    fun <T : View> view(view: View, match: (View) -> Boolean): T? {
        @Suppress("UNCHECKED_CAST")
        if (match(view)) return view as T
        if (view is ViewGroup) for (i in 0 until view.childCount) view<T>(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Every view of [type] under [view], in screen order. */
    fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view))
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    fun viewById(activity: Activity, name: String): View? {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return view(activity.window.decorView) { it.id == id && AppStart.shows(it) }
    }

    fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun text(activity: Activity): String = AppStart.screenText(activity.window.decorView)

    /** A Compose sub-screen opened as the app opens it (ComposeActivity with the route). */
    fun open(activity: Activity, route: NavigationRoute): Activity {
        val shown = AppStart.launch(ComposeActivity.createIntent(activity, route))
        // the destination sits in the bottom-sheet layout's subcomposition: one more layout pass
        (view<View>(shown.window.decorView) { it is ViewRootForTest })?.requestLayout()
        settle(shown)
        return shown
    }
}
