package com.seldavan.enecoapp.ui.components.layout

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

/**
 * Suspends while collecting, so call it from its own coroutine; each emission updates dialogState.
 */
suspend fun AbstractViewModel<out ViewState, *, *>.observeDialogProperties(dialogState: MutableState<Dialog?>) =
    getDialogProperties().collect(PropertiesOutCollector(dialogState))
