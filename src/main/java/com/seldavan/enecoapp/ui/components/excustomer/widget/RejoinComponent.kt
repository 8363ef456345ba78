/*
 * Renders the ex-customer rejoin card and opens the rejoin link when the user acts on it. The view
 * model comes from Koin and drives both paths: ActionAwareEventHandler hands outputs to the
 * content lambda and actions to handleAction, which uses the context captured during composition.
 */
package com.seldavan.enecoapp.ui.components.excustomer.widget

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.widget.RejoinViewModel
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import org.koin.androidx.compose.koinViewModel

@Composable
fun RejoinComponent(
    modifier: Modifier = Modifier,
    model: RejoinViewModel = koinViewModel()
) {
    // Captured here because handleAction runs outside composition and still needs a Context to
    // start an activity.
    val context = LocalContext.current

    ActionAwareEventHandler(
        model = model,
        onAction = { action -> handleAction(context, action) }
    ) { output ->
        when (output) {
            is RejoinViewModel.Output.Rejoin -> {
                // Only the Rejoin output draws anything; every other output renders nothing. The
                // card uses the elevated style from the app styling.
                val cardStyle = appStyling.componentStyleProvider.cardStyleProvider.cardStyle(CardToken.ELEVATED)

                Box(modifier = modifier) {
                    CardLayout(style = cardStyle) {
                        RejoinOutputContent(output)
                    }
                }
            }

            else -> {}
        }
    }
}

// Opens the rejoin link configured in remote config.
private fun handleAction(context: Context, action: RejoinViewModel.Action) {
    when (action) {
        RejoinViewModel.Action.REJOIN -> {
            // The URL is read from Firebase Remote Config at the moment the action is handled, not
            // when the card is composed.
            val url = Uri.parse(FirebaseRemoteConfig.getInstance().getString(RemoteConfigKey.REJOIN.key))
            context.startActivity(Intent(Intent.ACTION_VIEW, url))
        }
        else -> {}
    }
}
