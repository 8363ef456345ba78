/*
 * Flips the terms checkbox in State, and logs the checkbox event only when it goes from unchecked
 * to checked.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.contact

import com.seldavan.enecoapp.shared.common.util.sendEvent

fun ContactFormViewModelImpl.toggleTermsState(state: ContactFormViewModelImpl.State): ContactFormViewModelImpl.State {
    if (!state.checked) sendEvent(init.events.checkbox)
    return state.copy(checked = state.checked.not())
}
