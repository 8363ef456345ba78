/*
 * Lays out a usage graph widget as a header row with the title and an optional info icon, then a
 * spacer, then one of two bodies. When a no-data message is given, the caller's content is drawn
 * with the message laid over its top. Otherwise an optional description, a configurable gap and
 * the content follow in order. The caller supplies the graph body as a ColumnScope lambda, which
 * runs in either branch. Info icon clicks first send the header's analytics event, if it has one,
 * through the LocalAnalytics handler, then call the caller's callback.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.usage.UsageGraphHeader
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.NoDataMessage
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingDp

/**
 * A base usage graph widget that layouts the shared parts and adds the entity specific content
 */
@Composable
internal fun <Event : AbstractEvent> BaseUsageWidget(
    modifier: Modifier = Modifier,
    header: UsageGraphHeader,
    message: NoDataMessage<Event>? = null,
    onInfoIconClick: (() -> Unit)? = null,
    belowHeaderSpacing: Dp = SpacingToken.X_5.spacingDp(),
    widgetContent: @Composable ColumnScope.() -> Unit
) {
    // Read here so the remembered click lambda below captures the current handler.
    val analyticsHandler = LocalAnalytics.current

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        val spacingToken = SpacingToken.X
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacingToken.spacingDp())
        ) {
            AttributedTextComponent(
                text = header.title,
                modifier = Modifier.weight(1f)
            )

            // The icon appears only when showInfo is non-null; its value is not read here.
            if (header.showInfo != null) {
                val infoIconClickWithAnalytics = if (onInfoIconClick != null) {
                    // Keyed on handler, header and callback, so the wrapped lambda is rebuilt when
                    // any of them changes instead of calling an outdated one.
                    remember(analyticsHandler, header, onInfoIconClick) {
                        {
                            header.analytics.onInfoIconClick?.let { analyticsHandler.handle(it) }
                            onInfoIconClick()
                        }
                    }
                } else {
                    // Without a callback the icon still renders, but with a null click handler.
                    null
                }

                ComponentLayout(
                    properties = object : ComponentDefinition<ComponentStyle>() {
                        // An anonymous definition that carries only the icon id, which
                        // ComponentLayout receives as its properties.
                        override val componentId: String = header.infoIconId
                    },
                    content = { InfoIconButtonContent(infoIconClickWithAnalytics, it) }
                )
            }
        }

        // Uses the same X token as the row's gap, resolved through the app styling provider.
        SpacingComponent(height = appStyling.spacingProvider.spacing(spacingToken))

        if (message != null) {
            // Display message if data isn't available
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The content is pushed down by X_6 spacing while the message sits at the Box's
                // top-start, so the message, drawn later, overlaps the top of the content.
                Column {
                    SpacingComponent(
                        height = SpacingToken.X_6.spacingDp()
                    )

                    widgetContent()
                }

                InlineMessageComponent(
                    definition = message.properties,
                    style = message.style
                )
            }
        } else {
            // Display description if available
            header.description?.let {
                // The description is shown only when there is no message.
                AttributedTextComponent(it)
            }

            // belowHeaderSpacing applies only in this with-data branch; it defaults to X_5.
            SpacingComponent(height = belowHeaderSpacing)

            // Display widget content
            widgetContent()
        }
    }
}
