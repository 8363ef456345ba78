/*
 * Draws card content centered in a Box. The Box is made clickable from the definition's onClick,
 * and each click also reports the definition's click analytics through the handler.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.toHandler

@Composable
internal fun ClickableCardContent(
    definition: CardDefinition<*>,
    handler: AnalyticsHandler,
    content: @Composable () -> Unit
) {
    // When onClick is null, the safe call passes null to clickableWithOptional. Inside the handler
    // lambda, analytics go out only if analytics.onClick is non-null.
    Box(
        modifier = Modifier.clickableWithOptional(definition.onClick?.toHandler { definition.analytics.onClick?.let { handler.handle(it) } }),
        contentAlignment = Alignment.Center,
    ) { content.invoke() }
}
