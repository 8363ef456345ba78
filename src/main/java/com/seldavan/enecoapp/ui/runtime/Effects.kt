package com.seldavan.enecoapp.ui.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

// Runs block whenever key changes, but not on the first composition.
@Composable
fun UpdateEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) {
    // Kept across recompositions but not after leaving composition, so re-entering skips block
    // once again.
    val forceReinvoke = remember { mutableStateOf(false) }

    LaunchedEffect(key) {
        if (forceReinvoke.value) {
            block()
        } else {
            forceReinvoke.value = true
        }
    }
}
