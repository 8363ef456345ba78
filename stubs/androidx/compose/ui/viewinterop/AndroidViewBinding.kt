// Stand-in for AndroidViewBinding of androidx.compose.ui:ui-viewbinding (not served by the
// registry here): inflates the view binding that factory makes into an AndroidView and runs
// update on it after inflation and on each recomposition. The binding is inflated with the
// fragment manager of the composition's place (the fragment that holds the Compose view, else
// the activity), and when the AndroidView is released the fragments that its FragmentContainerViews
// hold are removed from that manager, so the views inflated the next time add their fragments
// again (a fragment left behind is found there by its container's id and none is added).
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.viewbinding.ViewBinding

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val holder = remember { arrayOfNulls<ViewBinding>(1) }
    val view = LocalView.current
    val activity = LocalContext.current
    val fragment = remember(view) { runCatching { view.findFragment<Fragment>() }.getOrNull() }
    val fragmentManager: FragmentManager? = fragment?.childFragmentManager ?: (activity as? FragmentActivity)?.supportFragmentManager
    AndroidView(
        factory = { context ->
            val inflater = fragment?.layoutInflater ?: LayoutInflater.from(context)
            factory(inflater, FrameLayout(context), false).also { holder[0] = it }.root
        },
        modifier = modifier,
        onRelease = { root ->
            if (fragmentManager != null && !fragmentManager.isStateSaved) {
                containers(root).mapNotNull { fragmentManager.findFragmentById(it.id) }.forEach {
                    fragmentManager.beginTransaction().remove(it).commitNow()
                }
            }
        },
        update = {
            @Suppress("UNCHECKED_CAST")
            (holder[0] as T).update()
        },
    )
}

/** The FragmentContainerViews of [view] and its descendants. */
private fun containers(view: View): List<FragmentContainerView> = when (view) {
    is FragmentContainerView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { containers(view.getChildAt(it)) }
    else -> emptyList()
}
