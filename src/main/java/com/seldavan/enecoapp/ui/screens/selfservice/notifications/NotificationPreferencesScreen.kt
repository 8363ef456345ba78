/*
 * Builds the notification preferences screen and ties the Android notification permission to the
 * settings view model. A permission delegate is created and injected into the view model, which is
 * told to recheck the permission on each resume and after each permission request result. Layout
 * actions either open notifications or launch the permission request, and the layout output is
 * drawn through OutputContent, which hands the default output to Content as a lazy column.
 */
package com.seldavan.enecoapp.ui.screens.selfservice.notifications

import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.permission.PermissionDelegateImpl
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.lifecycle.OnResume
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun Content(content: NotificationSettingsViewModel.Output.Default, style: NotificationSettingsViewModel.Style) {
    LazyColumn {
        // The inline message item is added only when the output has a message, placing it above
        // the list; a null message leaves the list as the only item.
        content.message?.let { message ->
            item {
                with(InlineMessageItem(message)) { invoke() }
            }
        }
        item {
            with(NotificationListItem(content, style)) { invoke() }
        }
    }
}

@Composable
fun NotificationPreferencesScreen(
    scaffoldStateManager: ScaffoldStateManager,
    onNavigateUp: () -> Unit,
    openNotifications: () -> Unit,
    onNotificationGranted: (AppModel) -> Unit
) {
    val context = LocalContext.current
    val activity = context as Activity
    val model = koinInject<AppModel>()

    // Permissions
    val permissionDelegate =
        PermissionDelegateImpl(
            activity,
            listOfNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Posting notifications is a runtime permission only from API level 33; below
                    // that, listOfNotNull drops the null and the delegate gets an empty list.
                    android.Manifest.permission.POST_NOTIFICATIONS
                } else {
                    null
                },
            ),
        )

    val viewModel = koinViewModel<NotificationSettingsViewModel>(parameters = { parametersOf(permissionDelegate) })

    // Remembered per view model so OnResume keeps one callback across recompositions; each resume
    // sends PermissionChange with null rather than a grant result.
    OnResume(onResume = remember(viewModel) { { viewModel.emitEvent(NotificationSettingsViewModel.Event.PermissionChange, null) } })

    val requestPermissionControl =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
            remember(onNotificationGranted, model, viewModel) { { granted: Boolean ->
                if (granted) { onNotificationGranted(model) }
                // PermissionChange is sent with the result whether or not it was granted;
                // onNotificationGranted runs before it, and only on a grant.
                viewModel.emitEvent(NotificationSettingsViewModel.Event.PermissionChange, granted)
            } }
        )

    NavigationBarLayout(
        model = viewModel,
        scaffoldStateManager = scaffoldStateManager,
        onAction = remember(openNotifications, requestPermissionControl) {
            { selectedAction: NotificationSettingsViewModel.Action ->
                when (selectedAction) {
                    NotificationSettingsViewModel.Action.OPEN_NOTIFICATION -> openNotifications()
                    NotificationSettingsViewModel.Action.REQUEST_PERMISSION -> {
                        // The launcher starts only on API 33 and up, so below that
                        // REQUEST_PERMISSION does nothing here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            requestPermissionControl.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                }
            }
        },
        onBack = onNavigateUp
    ) { output ->
        OutputContent(viewModel)(output)
    }

}
