/*
 * Shows the home screen header, choosing from the view model's output between a shimmer
 * placeholder, the loaded action link card and title, or nothing. Actions emitted by the model go
 * to ActivityBridge. OPEN_YEARCHECK opens the year check and OPEN_PAYMENT_ADVICE opens payment
 * advice, both with the current Context, and payment advice also receives the Koin-injected
 * AppModel. The view model and bridge are Koin-injected by default, so callers can pass their own.
 */
package com.seldavan.enecoapp.ui.components.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomeScreenViewModel
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.card.ActionLinkCardComponent
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import com.seldavan.enecoapp.ui.extensions.token.dp

@Composable
fun HomeScreenTitleComponent(
    model: HomeScreenViewModel = koinViewModel(),
    bridge: ActivityBridge = koinInject(),
) {
    val context = LocalContext.current
    val appModel = koinInject<AppModel>()
    // Keyed on bridge, context and appModel, so the handler is rebuilt only when one of these
    // instances changes, for example when LocalContext supplies a different Context.
    val action = remember(bridge, context, appModel) {
        { action: HomeScreenViewModel.Action ->
            when (action) {
                HomeScreenViewModel.Action.OPEN_YEARCHECK -> bridge.openYearCheck(context)
                // Payment advice is the only action that needs AppModel, which is why it is
                // injected here rather than passed in by callers.
                HomeScreenViewModel.Action.OPEN_PAYMENT_ADVICE -> bridge.openPaymentAdvice(
                    context,
                    appModel,
                )
            }
        }
    }

    // Empty draws nothing.
    ActionAwareEventHandler(model, onAction = action) { output ->
        when (output) {
            is HomeScreenViewModel.Output.Loading -> LoadingContent()
            is HomeScreenViewModel.Output.Content -> Content(output)
            is HomeScreenViewModel.Output.Empty -> Unit
        }
    }
}

@Composable
internal fun LoadingContent() {
    // Uses the same X_5 padding as Content, and the BODY_M_DEFAULT token sets the shimmer's text
    // size, so the placeholder occupies roughly the space of the loaded text.
    Box(Modifier.padding(SpacingToken.X_5.dp)) {
        TextShimmerComponent(token = FontToken.BODY_M_DEFAULT)
    }
}

@Composable
internal fun Content(content: HomeScreenViewModel.Output.Content) {
    Column(Modifier.padding(SpacingToken.X_5.dp)) {
        // Both the action link card and the title are optional and, being in one Column, stack
        // vertically when both are present.
        content.actionLink?.let {
            ActionLinkCardComponent(
                it,
                modifier = Modifier.fillMaxWidth(),
            )
        } // Action Link Card

        // A null title is skipped, so a Content output carrying only an action link shows just the
        // card.
        content.title?.let { AttributedTextComponent(it) } // Title Text
    }
}
