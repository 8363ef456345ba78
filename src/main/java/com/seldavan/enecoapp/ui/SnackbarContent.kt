/*
 * Draws each snackbar from the host by looking up the type the manager registered under its
 * message. It renders either a notification with a close button or a toast. Closing a notification
 * clears its entry in the manager and then dismisses the host's snackbar.
 */
package com.seldavan.enecoapp.ui

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.ui.components.notification.NotificationComponent
import com.seldavan.enecoapp.ui.components.toast.ToastComponent

class SnackbarContent(
    private val manager: ScaffoldStateManager
) {
    @Composable
    fun renderSnackbar(data: SnackbarData) {
        // Snackbar types are registered under the snackbar's message.
        val type = manager.snackbars[data.message]

        when (type) {
            is ScaffoldStateManager.SnackbarType.Notification<*> -> {
                NotificationComponent(
                    onCloseClicked = { dismissSnackbar(manager, data) },
                    properties = type.properties,
                    style = type.styleToken.style
                )
            }

            is ScaffoldStateManager.SnackbarType.Toast -> {
                ToastComponent(properties = type.properties)
            }

            // A message with no registered type draws nothing, while the snackbar stays shown.
            null -> Unit
        }
    }

    private companion object {
        fun dismissSnackbar(
            manager: ScaffoldStateManager,
            data: SnackbarData,
        ) {
            manager.onSnackbarDismissed(id = data.message)

            // Dismissing resumes the suspended showSnackbar call for this snackbar.
            data.dismiss()
        }
    }
}
