package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.runtime.Composable

/**
 * Always returns the value given at construction, whatever the arguments.
 */
class StateProvider<S : Any>(private val value: S) {
    // Ignores both arguments and always yields the captured value
    @Composable
    operator fun invoke(key: Any?, current: S): S = value
}
