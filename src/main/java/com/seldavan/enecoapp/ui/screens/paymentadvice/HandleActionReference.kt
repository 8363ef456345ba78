/*
 * Wraps a plain handler into an action callback that passes every action, with that handler, to
 * handleAction.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel

internal fun HandleActionReference(handler: () -> Unit): (InstallmentAmountBuildupViewModel.Action) -> Unit {
    return { action ->
        handleAction(handler = handler, action = action)
    }
}
