/*
 * Turns the finished screen's actions into a plain function object, routing them to the back
 * callback supplied by the caller so that continuing leaves the screen.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo

import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoFinishedViewModel

internal class FinishedActionHandler(
    private val onBack: () -> Unit,
) : (LorveZoFinishedViewModel.Action) -> Unit {
    override fun invoke(action: LorveZoFinishedViewModel.Action) = handleAction(onBack, action)
}

/**
 * CONTINUE is the only finished action, and it goes back.
 */
private fun handleAction(onBack: () -> Unit, action: LorveZoFinishedViewModel.Action) {
    when (action) {
        LorveZoFinishedViewModel.Action.CONTINUE -> onBack()
    }
}
