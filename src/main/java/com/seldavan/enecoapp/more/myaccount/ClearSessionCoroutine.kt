package com.seldavan.enecoapp.more.myaccount

import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import kotlinx.coroutines.withTimeoutOrNull

suspend fun MyAccountViewModel.clearSession(onComplete: () -> Unit) {
    uiState.value = UIState.Loading()
    try {
        // Remote logout is capped at 500 ms; on timeout the local data clear still runs before
        // onComplete.
        withTimeoutOrNull(500) {
            appModel.oauth2.logout()
        }
        clearUserDataUseCase.execute()
        onComplete()
    } catch (error: Exception) {
        // Any failure still completes so the caller is never left waiting;
        // uiState stays Loading here until onComplete sets it.
        onComplete()
    }
}
