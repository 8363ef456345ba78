/*
 * Chooses the enter or exit animation for one side of an animated navigation change by asking each
 * ComposeNavigator.Destination for its transition lambda, starting at the destination and moving
 * up through its parents. The navigator's pop flag and the shared back-gesture state are read on
 * every call. The same instance therefore switches between pop and forward transitions without
 * being rebuilt.
 */
package navigation.compose.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator
import kotlin.jvm.internal.Lambda

/**
 * Picks the transition of a navigation change: kind 0 resolves the enter transition of the
 * target destination, any other kind the exit transition of the initial destination.
 * The first transition found along the destination hierarchy wins, otherwise the fallback applies.
 * Pop transitions are used while popping or during a back gesture.
 */
class NavTransitionResolver(
    private val navigator: ComposeNavigator,
    private val popFallback: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    private val fallback: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    private val backGesture: MutableState<Boolean>,
    private val kind: Int
) : Lambda<Any?>(1), (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    /**
     * Kind 0 yields an EnterTransition? for the target entry, and any other kind an
     * ExitTransition? for the initial entry; null means neither the hierarchy nor the chosen
     * fallback supplied one.
     */
    override operator fun invoke(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException if the target entry's destination is not a
                // ComposeNavigator.Destination.
                val target = transitionScope.targetState.destination as ComposeNavigator.Destination
                // Either flag selects the pop variants; for example, a back gesture in progress
                // while isPop is still false already yields popEnterTransition, with popFallback
                // as the fallback.
                return if (navigator.isPop.value || backGesture.value) {
                    target.firstTransition { it.popEnterTransition?.invoke(transitionScope) }
                        ?: popFallback(transitionScope) as EnterTransition?
                } else {
                    // A destination whose lambda is null or returns null is skipped, so the search
                    // continues to its ancestors.
                    target.firstTransition { it.enterTransition?.invoke(transitionScope) }
                        ?: fallback(transitionScope) as EnterTransition?
                }
            }
            else -> {
                // The exit side reads the entry being left, mirroring the enter branch's use of
                // the entry being shown.
                val initial = transitionScope.initialState.destination as ComposeNavigator.Destination
                return if (navigator.isPop.value || backGesture.value) {
                    initial.firstTransition { it.popExitTransition?.invoke(transitionScope) }
                        ?: popFallback(transitionScope) as ExitTransition?
                } else {
                    initial.firstTransition { it.exitTransition?.invoke(transitionScope) }
                        ?: fallback(transitionScope) as ExitTransition?
                }
            }
        }
    }
}

/**
 * Hierarchy yields the destination first and then its parents; the first non-null result wins, and
 * entries that are not ComposeNavigator.Destination are passed over without calling transition.
 */
private inline fun <T : Any> NavDestination.firstTransition(
    transition: (ComposeNavigator.Destination) -> T?
): T? {
    return hierarchy.firstNotNullOfOrNull { navDestination ->
        if (navDestination is ComposeNavigator.Destination) transition(navDestination) else null
    }
}
