/*
 * Opens ComposeActivity under Robolectric with a navigation route and inspects the composed screen
 * through its semantics tree. open builds and sets up the activity, drains the main looper, forces
 * one more layout of the compose root and drains again. root then takes the unmerged semantics
 * root of the first ComposeView found in the window. texts, find and clickable walk that tree.
 * They collect every Text, find the first matching node depth first, and climb to the nearest node
 * with an OnClick action.
 */
package com.seldavan.enecoapp.ui.compat

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.continueText
import com.seldavan.enecoapp.shared.common.localization.list
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * J17 (sub-screens): ComposeActivity opened with a route runs AppNavigation from its start
 * (parameterStart) to that route's destination, which shows the state of its view model.
 */
@RunWith(ManifestProvidersRunner::class)
class ComposeActivityRouteTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun routeShowsItsScreen() {
        // J49: the payment arrangement is not possible
        val activity = open(NavigationRoutes.talmeTecNotPossible)
        // Texts are gathered from the unmerged tree, so the strings of each text node appear as
        // separate entries.
        val texts = texts(root(activity))
        val notPossible = Localization.talmetec.notPossible
        // The assertion message shows the full list of texts found when an expected string is
        // missing.
        assertTrue(texts.toString(), texts.containsAll(listOf(notPossible.title(), notPossible.body()) + notPossible.list()))
    }

    @Test
    fun finishedOrderContinuesOutOfTheFlow() {
        // J23: the track & trace finished screen; Continue navigates up, and as the route is the
        // only entry, finishes the activity
        val activity = open(NavigationRoutes.lorveZoFinished)
        val continueText = Localization.general.button.continueText()
        // Matches by the localized button text, taking the first node, depth first, whose Text
        // contains that string.
        val button = find(root(activity)) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == continueText } == true }
        assertFalse(activity.isFinishing)
        // The node holding the text may not carry the click action itself, so clickable climbs to
        // the node that does. The action is invoked directly, with no touch event.
        clickable(button!!).config[SemanticsActions.OnClick].action!!.invoke()
        // The looper is drained before checking, so any work the click posted to it has run.
        idle()
        assertTrue(activity.isFinishing)
    }

    private fun open(route: com.seldavan.enecoapp.ui.navigation.NavigationRoute): ComposeActivity {
        val intent = ComposeActivity.createIntent(RuntimeEnvironment.getApplication(), route)
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        idle()
        // The destination is composed inside the bottom-sheet layout's subcomposition; under
        // Robolectric's paused looper it is laid out only on a further layout pass.
        composeView(activity.window.decorView)!!.getChildAt(0).requestLayout()
        idle()
        return activity
    }

    /**
     * Ten rounds of idling the main looper for 100 ms each, so work posted during one round is run
     * by a later one.
     */
    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    private fun root(activity: ComposeActivity): SemanticsNode =
        (composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

    /**
     * Walks the view hierarchy depth first and returns the first ComposeView, or null if there is
     * none.
     */
    private fun composeView(view: View): ComposeView? = when (view) {
        is ComposeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    /**
     * Climbs through parents until it reaches a node with OnClick. At a root without one, parent
     * is null and the !! throws.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode =
        if (SemanticsActions.OnClick in node.config) node else clickable(node.parent!!)
}
