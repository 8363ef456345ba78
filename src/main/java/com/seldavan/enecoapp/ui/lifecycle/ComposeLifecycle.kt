/*
 * Lets composables react to lifecycle events of the current LocalLifecycleOwner. OnLifecycleEvent
 * keeps one observer registered while it stays in composition, and OnResume and OnStart each
 * narrow it to a single event.
 */
package com.seldavan.enecoapp.ui.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Read through updated state, so a new lambda takes effect on the next event without removing
    // and re-adding the observer.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner: if it changes, the observer is removed from the old lifecycle and a new
    // one is added to the new lifecycle.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            eventHandler.value(owner, event)
        }

        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun OnResume(onResume: () -> Unit) {
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            else -> Unit
        }
    }
}

@Composable
fun OnStart(onStart: () -> Unit) {
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            else -> Unit
        }
    }
}
