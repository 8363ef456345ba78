/*
 * Holds the current floating action button in Compose state, so readers of fabState recompose when
 * setFab replaces it or clear resets it to the empty Button.
 */
package com.seldavan.enecoapp.ui.components.fab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FloatingActionButtonManager {
    /**
     * The initial Button has an empty content lambda, so nothing is drawn until setFab is called.
     */
    private val _fabState: MutableState<Button> = mutableStateOf(Button())
    val fabState: State<Button> = _fabState

    fun clear() {
        _fabState.value = Button()
    }

    fun setFab(fab: Button) {
        _fabState.value = fab
    }

    data class Button(
        val content: @Composable () -> Unit = {},
    )
}
