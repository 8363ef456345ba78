package com.seldavan.enecoapp.ui

import androidx.compose.material.ScaffoldState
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
  /**
   * Keyed by the id that is passed to the host as the snackbar message, so the content can look up
   * the type and duration. An entry stays until onSnackbarDismissed removes it.
   */
  internal val snackbars: MutableMap<String, DurationHolder> = mutableMapOf()

  /**
   * Unknown or already removed ids are ignored.
   */
  internal fun onSnackbarDismissed(id: String) {
    if (snackbars.containsKey(id)) {
      snackbars.remove(id)
    }
  }

  private fun showSnackbar(type: DurationHolder) {
    // Each call gets a fresh random id, so identical toasts shown twice still get separate
    // entries.
    val id = UUID.randomUUID().toString()
    snackbars[id] = type
    // showSnackbar suspends until the snackbar is dismissed, so it runs in the scope rather than
    // blocking the caller.
    scope.launch {
      scaffoldState.snackbarHostState.showSnackbar(id)
    }
  }

  @Composable
  fun getSnackbar(host: SnackbarHostState) {
    SnackbarHost(hostState = host) { data ->
      SnackbarContent(data)
    }
  }

  fun <Event : AbstractEvent> showNotification(
    properties: NotificationDefinition<Event>,
    style: NotificationToken
  ) {
    showSnackbar(`ScaffoldStateManager$SnackbarType$Notification`(properties, style))
  }

  fun showToast(toast: ToastProperties) {
    showSnackbar(`ScaffoldStateManager$SnackbarType$Toast`(toast))
  }
}
