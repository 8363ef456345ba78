/*
 * Renders the dynamic-pricing day graph card inside the shared usage widget frame, picking between
 * a chart layout and an empty-state layout from the card's content. The main composable handles
 * the header's info action by setting a flag. On the next composition it launches a
 * ComposeActivity for the header's info route. The two internal ColumnScope helpers then draw the
 * body: one for data with a chart and info block, one for the empty state with an image and
 * centred texts.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.token.HorizontalChartToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TabSwitchToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.DynamicPricingDayGraphCard
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.ui.compat.ComposeActivity
import com.seldavan.enecoapp.ui.components.graphs.StaticHorizontalChartComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.navigation.TabSwitchComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.components.usage.UsageInfoBlockComponent
import com.seldavan.enecoapp.ui.navigation.route
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun DynamicPricingDayGraphWidget(card: UsageCardDefinition<out AbstractEvent, out ComponentStyle>) {
    val content = card.content
    // Any other content type renders nothing at all, and the return comes before any state is
    // remembered; the smart cast here also lets the when below split on the card's subtypes.
    if (content !is DynamicPricingDayGraphCard<*>) return

    var showInfo by remember { mutableStateOf(false) }
    // Opens the info screen once after the header's info action was triggered.
    if (showInfo) {
        // LocalContext can only be read inside composition, so the launch happens here rather than
        // in the click lambda, which only flips the flag.
        val ctx = LocalContext.current
        card.header.showInfo?.let {
            ctx.startActivity(
                ComposeActivity.createIntent(
                    ctx,
                    it.route()
                )
            )
        }
        // Resetting the flag means the following recomposition skips this block; left true, every
        // recomposition would start another activity.
        showInfo = false
    }

    BaseUsageWidget(
        modifier = Modifier.fillMaxWidth(),
        header = card.header,
        message = card.noDataMessage,
        onInfoIconClick = remember {
            {
                showInfo = true
            }
        },
        belowHeaderSpacing = SpacingToken.X_3.toDp(),
    ) {
        // This is a when statement, so content that is neither Data nor Empty leaves the body
        // empty while the header and frame still render.
        when (content) {
            is DynamicPricingDayGraphCard.Data<*> -> DynamicPricingDayGraphWidgetContent(content)
            is DynamicPricingDayGraphCard.Empty<*> -> DynamicPricingDayGraphWidgetEmpty(content)
        }
    }
}

@Composable
internal fun <Event : AbstractEvent> ColumnScope.DynamicPricingDayGraphWidgetContent(
    data: DynamicPricingDayGraphCard.Data<Event>
) {
    // The tab switch and the fixed 30-unit gap after it appear only when tabs are present; the
    // chart and info block always render.
    data.tabs?.let { tabs ->
        TabSwitchComponent(
            tabSwitchDefinition = tabs,
            style = appStyling.componentStyleProvider.tabSwitchStyleProvider.style(
                TabSwitchToken.IN_CARD
            )
        )
        SpacingComponent(height = 30)
    }
    StaticHorizontalChartComponent(
        properties = data.chart,
        style = HorizontalChartToken.STATIC_BARS.style
    )
    UsageInfoBlockComponent(
        properties = data.info
    )
}

@Composable
internal fun <Event : AbstractEvent> ColumnScope.DynamicPricingDayGraphWidgetEmpty(
    model: DynamicPricingDayGraphCard.Empty<Event>
) {
    // The empty state uses its own centred Column with X_3 spacing between every child, tabs
    // included, instead of the fixed 30 spacer used by the data layout.
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingToken.X_3.toDp()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        model.tabs?.let { tabs ->
            TabSwitchComponent(
                tabSwitchDefinition = tabs,
                style = appStyling.componentStyleProvider.tabSwitchStyleProvider.style(
                    TabSwitchToken.IN_CARD
                )
            )
        }
        ImageComponent(
            properties = model.image,
        )
        AttributedTextComponent(
            text = model.title,
            textAlign = TextAlign.Center,
        )
        AttributedTextComponent(
            text = model.subTitle,
            textAlign = TextAlign.Center,
        )
    }
}
