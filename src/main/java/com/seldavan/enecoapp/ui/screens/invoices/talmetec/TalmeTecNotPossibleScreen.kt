/*
 * Shows a screen, built from TalmeTecNotPossibleViewModel, saying that a TalmeTec action cannot be
 * done here. It sits inside NavigationBarLayout, which takes the navigation bar, the chat button
 * and the body content from the model. The layout passes user actions back to the onAction
 * handler. OpenChat opens customer care and Dismiss hands control to the caller through closeFlow.
 */
package com.seldavan.enecoapp.ui.screens.invoices.talmetec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecNotPossibleViewModel
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.button.ChatButtonComponent
import com.seldavan.enecoapp.ui.components.content.TextBlockComponent
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * The model comes from Koin unless one is passed in. closeFlow defaults to a no-op, so Dismiss
 * does nothing unless the caller supplies a handler.
 */
@Composable
fun TalmeTecNotPossibleScreen(
    model: TalmeTecNotPossibleViewModel = koinViewModel(),
    closeFlow: () -> Unit = {}
) {
    val activityBridge: ActivityBridge = koinInject()
    // LocalContext can only be read during composition, so it is captured here for the action
    // handler to use later.
    val context = LocalContext.current
    NavigationBarLayout(
        model = model,
        colors = MaterialThemeProvider.provideColors().copy(
            background = ColorToken.BACKGROUND_PRIMARY.toColor()
        ),
        navigationBar = { it.navigationBarProperties },
        // The chat button is drawn in the scaffold's floating button slot.
        floatingActionButton = { ChatButtonComponent(it.chatButton) },
        onAction = { action: TalmeTecNotPossibleViewModel.Action ->
            when (action) {
                // Opens customer care for the TALMETEC_SERVICE topic, using the captured context.
                TalmeTecNotPossibleViewModel.Action.OpenChat -> activityBridge.openCustomerCare(context, CustomerCareEnum.TALMETEC_SERVICE)
                TalmeTecNotPossibleViewModel.Action.Dismiss -> closeFlow.invoke()
            }
        }
    ) { content ->
        Column(
            modifier = Modifier.padding(horizontal = SpacingToken.X_4.toDp(), vertical = SpacingToken.X_6.toDp()),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.X_4.toDp()),
        ) {
            // The header comes first, then one row per bullet point. An empty bulletPoints list
            // leaves only the header.
            TextBlockComponent(content.header)

            content.bulletPoints.forEach { bulletPoint ->
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // The bullet glyph uses the same style as its text so the two match. Its
                    // padding indents it by X_2 and separates it from the text by X_3.
                    TextComponent(
                        text = "●",
                        style = content.bulletPointsTextStyle,
                        modifier = Modifier.padding(start = SpacingToken.X_2.toDp(),
                            end = SpacingToken.X_3.toDp())
                    )
                    // With top alignment, the bullet stays beside the first line when a long point
                    // wraps.
                    TextComponent(
                        text = bulletPoint,
                        style = content.bulletPointsTextStyle,
                    )
                }
            }
        }
    }
}
