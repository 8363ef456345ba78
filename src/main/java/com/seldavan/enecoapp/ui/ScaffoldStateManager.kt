/*
 * Shows notifications and toasts as snackbars and keeps each one's content in a map keyed by a
 * random id. A show call stores the type under a fresh UUID, then passes that id as the snackbar
 * message. getSnackbar renders each shown snackbar through SnackbarContent, which is handed this
 * manager. onSnackbarDismissed removes the entry again.
 */
package com.seldavan.enecoapp.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.NotificationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.NotificationToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.toast.ToastProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Keeps track of the state of a [Scaffold].
 * Allows handling of generating the state of different Snackbars that can be used with the screen.
 */
class ScaffoldStateManager(
  private val scope: CoroutineScope,
  val scaffoldState: ScaffoldState
) {
  internal val snackbars: MutableMap<String, SnackbarType> = mutableMapOf()

  /**
   * Ids that are unknown or already removed are ignored.
   */
  internal fun onSnackbarDismissed(id: String) {
    if (snackbars.containsKey(id)) {
      snackbars.remove(id)
    }
  }

  private fun showSnackbar(type: SnackbarType) {
    val id = UUID.randomUUID().toString()
    // The entry is stored before the coroutine starts, so it already exists when the host displays
    // the snackbar.
    snackbars[id] = type
    // showSnackbar suspends until the snackbar is dismissed or times out, and the host queues
    // calls, so this coroutine may wait behind earlier snackbars.
    scope.launch {
      scaffoldState.snackbarHostState.showSnackbar(id, duration = type.duration)
    }
  }

  @Composable
  fun getSnackbar(host: SnackbarHostState) {
    // Only snackbars posted to the given host appear here. showSnackbar posts to
    // scaffoldState.snackbarHostState, so passing any other host shows none of them.
    SnackbarHost(hostState = host) { data ->
      SnackbarContent(this).renderSnackbar(data)
    }
  }

  fun <Event : AbstractEvent> showNotification(
    properties: NotificationDefinition<Event>,
    style: NotificationToken
  ) {
    showSnackbar(SnackbarType.Notification(properties, style))
  }

  fun showToast(toast: ToastProperties) {
    showSnackbar(SnackbarType.Toast(toast))
  }

  /**
   * The kind of snackbar registered under an id, with the duration the host shows it for.
   */
  sealed class SnackbarType(val duration: SnackbarDuration) {
    /**
     * The indefinite duration keeps a notification on screen until it is dismissed.
     */
    data class Notification<Event : AbstractEvent>(
      val properties: NotificationDefinition<Event>,
      val styleToken: NotificationToken
    ) : SnackbarType(SnackbarDuration.Indefinite)

    data class Toast(val properties: ToastProperties) : SnackbarType(SnackbarDuration.Short)
  }
}
