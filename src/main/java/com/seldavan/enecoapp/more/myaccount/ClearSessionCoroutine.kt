package com.seldavan.enecoapp.more.myaccount

import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import kotlinx.coroutines.withTimeout

suspend fun MyAccountViewModel.clearSession(onComplete: () -> Unit) {
    uiState.value = UIState.Loading()
    try {
        // Remote logout is capped at 500 ms; a timeout throws and skips the local data clear, but
        // onComplete still runs.
        withTimeout(500) {
            appModel.oauth2.logout()
        }
        clearUserDataUseCase.execute()
        onComplete()
    } catch (error: Exception) {
        // Any failure, including the timeout, still completes so the caller is never left waiting;
        // uiState stays Loading here until onComplete sets it.
        onComplete()
    }
}
