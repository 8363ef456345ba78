/*
 * Draws one usage card from a nullable definition: it reports the definition's loading analytics
 * event, then fills a padded box that uses the primary background. The box is clickable with the
 * definition's click event and its analytics click event. The widget drawn inside is chosen by the
 * runtime type of the definition's content. A null definition, null content or an unmatched
 * content type still produces the padded, coloured box, only with nothing inside it.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.HistoricalDataCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PaymentAdviceCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PeriodOverviewGraphCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.RedeliveryCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCircleCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageIconCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageProductsCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageProductsListCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageTotalCard
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.screens.usage.components.widget.HistoricalUsageWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.PaymentAdviceCardWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.PeriodOverviewGraphWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.RedeliveryWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageCircleCardWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageIconCardWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageProductsListWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageProductsWidget
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageTotalWidget
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun <Event : AbstractEvent, Style : ComponentStyle> UsageMonthOverviewCarouselComponent(definition: UsageCardDefinition<Event, Style>?) {
    // The handler is read here in composition because a composition local cannot be read inside
    // the suspend block of LaunchedEffect below.
    val analyticsHandler = LocalAnalytics.current
    // When the definition or its onLoading event is null, the effect still launches with a null
    // key but reports nothing.
    LaunchedEffect(definition?.analytics?.onLoading) {
        // Reports the loading event of the card once per distinct event
        definition?.analytics?.onLoading?.let { analyticsHandler.handle(it) }
    }
    // Modifier order matters: background comes before padding, so it also covers the padded
    // margins. Clickable comes after padding, so only the inner area reacts to taps and the X_5
    // margins do not. Top padding is zero while the start, end and bottom sides use X_5.
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(ColorToken.BACKGROUND_PRIMARY.toColor())
            .padding(
                start = SpacingToken.X_5.toDp(),
                top = 0.dp,
                end = SpacingToken.X_5.toDp(),
                bottom = SpacingToken.X_5.toDp(),
            )
            .clickableWithOptional(
                event = definition?.onClick,
                analyticsEvent = definition?.analytics?.onClick,
            ),
    ) {
        // Each branch passes the whole definition, not just its content, to the widget. The
        // generic card types are matched with star projections because their type arguments are
        // not available at runtime.
        when (definition?.content) {
            is UsageTotalCard -> {
                UsageTotalWidget(card = definition)
            }
            is UsageProductsCard -> {
                UsageProductsWidget(card = definition)
            }
            is RedeliveryCard -> {
                RedeliveryWidget(card = definition)
            }
            is HistoricalDataCard -> {
                HistoricalUsageWidget(card = definition)
            }
            is UsageCircleCard -> {
                UsageCircleCardWidget(card = definition)
            }
            is UsageProductsListCard<*> -> {
                UsageProductsListWidget(card = definition)
            }
            is PeriodOverviewGraphCard<*> -> {
                PeriodOverviewGraphWidget(definition)
            }
            is UsageIconCard -> {
                UsageIconCardWidget(definition)
            }
            is PaymentAdviceCard -> {
                PaymentAdviceCardWidget(definition)
            }
            else -> Unit
        }
    }
}
