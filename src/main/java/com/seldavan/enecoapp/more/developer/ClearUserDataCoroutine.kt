package com.seldavan.enecoapp.more.developer

import kotlinx.coroutines.CoroutineScope

// Block run by the developer screen to wipe the stored user data.
internal fun clearUserDataCoroutine(activity: DeveloperActivity): suspend CoroutineScope.() -> Unit = {
    activity.clearUserDataUseCase.execute()
}
