/*
 * Draws a flow step for choosing a Wi-Fi network for a dongle: a title, a formatted description,
 * then the list of network names, all in one scrolling column. The style gives the padding and
 * title styling, and the definition gives the content. Invoking an instance with a modifier
 * composes the step.
 */
package com.seldavan.enecoapp.ui.components.layout.flow

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiSelectionFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.ui.components.list.ListComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

class DongleWifiSelectionFlowStepContent(
    private val style: DongleWifiSelectionFlowStepDefinition.Style,
    private val definition: DongleWifiSelectionFlowStepDefinition
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        val padding = style.padding
        // The caller's modifier comes first, then full width, scrolling and padding; because
        // padding is applied after verticalScroll, it scrolls along with the list rather than
        // framing it.
        Column(
            modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = padding.leading.dp,
                    top = padding.top.dp,
                    end = padding.trailing.dp,
                    bottom = padding.bottom.dp
                )
        ) {
            // Title
            TextComponent(definition.title, style.titleStyle)
            // Gap sizes here come from SizeToken: X_14 after the title and X_6 after the
            // description.
            Spacer(modifier = Modifier.height(SizeToken.X_14.toDp()))

            // Description
            AttributedTextComponent(definition.description)
            Spacer(modifier = Modifier.height(SizeToken.X_6.toDp()))

            // List
            ListComponent(definition.wifiSsidsList)
        }
    }
}
