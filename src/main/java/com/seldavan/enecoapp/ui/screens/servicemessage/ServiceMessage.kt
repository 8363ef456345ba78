/*
 * Shows a service message for a given target as an inline message. The view model comes from Koin
 * and is built with the target and the app's version name. ActionAwareEventHandler renders the
 * view model's output and passes its actions back here. Each action is handed to the platform URI
 * handler.
 */
package com.seldavan.enecoapp.ui.screens.servicemessage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.viewmodel.servicemessage.ServiceMessageCommonViewModel
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import com.seldavan.enecoapp.util.BuildProperties
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun ServiceMessage(
    target: ServiceMessage.Target,
    modifier: Modifier = Modifier,
    versionName: String? = koinInject<BuildProperties>().versionName,
    viewModel: ServiceMessageCommonViewModel = koinViewModel { parametersOf(target, versionName) },
) {
    val uriHandler = LocalUriHandler.current

    // URL actions and deeplink actions both go through openUri, so a deeplink is opened the same
    // way as a web link.
    fun handleAction(action: ServiceMessageCommonViewModel.Action) {
        when (action) {
            is ServiceMessageCommonViewModel.Action.OpenUrl -> uriHandler.openUri(action.url)
            is ServiceMessageCommonViewModel.Action.OpenDeeplink -> uriHandler.openUri(action.deeplink)
        }
    }

    ActionAwareEventHandler(
        model = viewModel,
        onAction = ::handleAction,
    ) { output ->
        output.serviceMessageProperties?.let { properties ->
            output.serviceMessageLevel?.let { properties.getInlineMessageStyle(it) }?.let { style ->
                InlineMessageComponent(properties, modifier, style)
            }
        }
    }
}
