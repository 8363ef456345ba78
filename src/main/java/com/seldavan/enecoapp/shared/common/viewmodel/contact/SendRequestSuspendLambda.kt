/*
 * Runs the form's configured send request and folds its outcome into the next State.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.contact

import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.networkcore.api.client.Success

suspend fun ContactFormViewModelImpl.sendRequestAndUpdate(
    state: ContactFormViewModelImpl.State,
): ContactFormViewModelImpl.State {
    val result = init.sendRequest()
    // Emits true or false after every send, before the new state is returned.
    sendSuccessState.emit(result is Success<*>)
    if (result is Success<*>) sendEvent(init.events.success)
    // Copies only loadingState, derived from the result, and keeps every other field of state.
    return state.copy(loadingState = result.asCommonDataContainer().loadingState)
}
