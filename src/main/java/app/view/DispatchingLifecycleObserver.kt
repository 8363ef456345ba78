/*
 * Reacts to lifecycle events of whichever owner it is added to, with the constructor's target and
 * argument read according to the selector. The casts run on every event, so a mismatched target or
 * argument fails on the first event delivered, not only on the one the branch acts on.
 */
package app.view

import android.util.Log
import android.window.OnBackInvokedDispatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import app.activity.BackDispatcherApi
import app.activity.BackDispatcherHolder
import app.activity.ViewModelStoreOwner2
import app.navigation.BackStackEntry
import app.navigation.fragment.FragmentStackNavigator

/**
 * Lifecycle observer shared by several owners; [kind] selects the reaction:
 * 0 removes a provider from its host on destroy, 1 installs the back-invoked
 * dispatcher on create, anything else completes pending fragment transitions.
 */
class DispatchingLifecycleObserver(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val host = target as ProviderHost
                if (event == Lifecycle.Event.ON_DESTROY) {
                    host.removeProvider(argument as HostedProvider)
                }
            }
            1 -> {
                val holder = target as BackDispatcherHolder
                val dispatcherFetcher = argument as ViewModelStoreOwner2
                if (event == Lifecycle.Event.ON_CREATE) {
                    // The dispatcher is looked up from the fetcher once, at creation, and stored
                    // on the holder before its callback is registered.
                    val dispatcher: OnBackInvokedDispatcher = BackDispatcherApi.get(dispatcherFetcher)
                    holder.dispatcher = dispatcher
                    holder.register(holder.callback)
                }
            }
            else -> {
                val navigator = target as FragmentStackNavigator
                val entry = argument as BackStackEntry
                // Resuming completes the transition only while the entry is still pending, so
                // repeated resumes do nothing further.
                if (event == Lifecycle.Event.ON_RESUME &&
                    navigator.state.pendingTransitions.value.contains(entry)
                ) {
                    // Logging is gated on the navigator's verbose flag; the state change below
                    // runs either way.
                    if (FragmentStackNavigator.isVerboseLoggingEnabled()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $source view lifecycle reaching RESUMED"
                        )
                    }
                    navigator.state.markTransitionComplete(entry)
                }
                // Destruction completes the transition without checking pending state, so an entry
                // whose view is torn down before ever resuming is not left waiting.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (FragmentStackNavigator.isVerboseLoggingEnabled()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $source view lifecycle reaching DESTROYED"
                        )
                    }
                    navigator.state.markTransitionComplete(entry)
                }
            }
        }
    }
}
