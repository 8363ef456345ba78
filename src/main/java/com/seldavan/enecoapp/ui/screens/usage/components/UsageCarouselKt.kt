/*
 * Builds the usage carousel section of a screen. UsageCarouselComponent hands its view model,
 * fetched from Koin by default, to AnalyticsLayout, with the layout data as the screen name. Each
 * action the view model emits is routed to one of the navigation callbacks. The layout's content
 * is drawn by UsageCarouselComponentBody with a fixed spacing. CarouselCard draws a single card
 * definition through ComponentLayout and UsageCardComposable.
 */
package com.seldavan.enecoapp.ui.screens.usage.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.domain.meterreadings.usageOverviewType
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.ui.components.layout.AnalyticsLayout
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import org.koin.androidx.compose.koinViewModel

/**
 * ComponentLayout gets the modifier, the definition and a lambda that builds a UsageCardComposable
 * for the same definition and invokes it with the value the layout supplies.
 */
@Composable
internal fun CarouselCard(definition: UsageCardDefinition<out AbstractEvent, out ComponentStyle>, modifier: Modifier) {
    ComponentLayout(modifier, definition, { UsageCardComposable(definition)(it) })
}

/**
 * Every navigation callback defaults to a no-op, so a caller that leaves one out silently ignores
 * that action.
 */
@Composable
fun UsageCarouselComponent(
    modifier: Modifier = Modifier,
    viewModel: UsageCarouselViewModel = koinViewModel(),
    layoutData: String? = null,
    onGoToMonthOverview: (UsageOverviewType) -> Unit = {},
    onGoToPriceCapDetail: () -> Unit = {},
    onGoToDynamicPriceView: (ProductType, Boolean) -> Unit = { _, _ -> },
    onGoToUsage: (UsageOverviewType, monthNumber: Int, year: Int) -> Unit = { _, _, _ -> },
    onGoToPaymentAdvice: () -> Unit = {},
) {
    // This fixed value goes to the body as its spacing argument, so every carousel gets the same
    // spacing, whatever the caller passes.
    val horizontalPeekAmount = 360f
    val localViewModel = viewModel
    val localLayoutData = layoutData

    // The when over Action picks one callback per action. GoToUsage first maps productTypeEnum
    // through usageOverviewType, then passes the month number and year on unchanged.
    AnalyticsLayout(
        localViewModel,
        screenName = localLayoutData,
        onAction = { action: UsageCarouselViewModel.Action ->
            when (action) {
                is UsageCarouselViewModel.Action.GoToMonthOverview ->
                    onGoToMonthOverview(action.selectedType)

                // GoToPriceCapDetail and GoToPaymentAdvice are matched by identity, without is, so
                // they carry no data and their callbacks take no arguments.
                UsageCarouselViewModel.Action.GoToPriceCapDetail ->
                    onGoToPriceCapDetail()

                is UsageCarouselViewModel.Action.GoToDynamicPriceView ->
                    onGoToDynamicPriceView(action.selectedType, action.showTomorrowPrices)

                is UsageCarouselViewModel.Action.GoToUsage ->
                    onGoToUsage(action.productTypeEnum.usageOverviewType, action.monthNumber, action.year)

                UsageCarouselViewModel.Action.GoToPaymentAdvice ->
                    onGoToPaymentAdvice()
            }
        }
    ) {
        // The body gets the layout's output, the modifier and the peek amount.
        UsageCarouselComponentBody(
            spacing = horizontalPeekAmount,
            modifier = modifier,
        )(it)
    }
}
