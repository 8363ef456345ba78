/*
 * Draws the meter-disruption card through four overloads that delegate down to a single renderer.
 * The view-model overloads get a MeterDisruptionViewModel from Koin, optionally built with a
 * product type. They send its OPEN_CHAT action to the chat callback and draw each output the
 * handler emits. The definition overload reports the loading analytics event, then places a
 * DisruptionCard inside the standard component layout.
 */
package com.seldavan.enecoapp.ui.components.disruption

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun MeterDisruptionComponent(
    modifier: Modifier = Modifier,
    pte: ProductTypeEnum? = null,
    model: MeterDisruptionViewModel = koinViewModel(parameters = { parametersOf(pte) }),
    style: MeterDisruptionDefinition.Style = appStyling.componentStyleProvider.meterDisruptionStyle,
    onClickChat: (CustomerCareEnum) -> Unit = {},
) {
    // Keyed on onClickChat, so the same handler instance survives recomposition until a new
    // callback is passed.
    val onAction = remember(onClickChat) {
        { action: MeterDisruptionViewModel.Action ->
            when (action) {
                // OPEN_CHAT is mapped to the METER_DISRUPTION chat topic, so the caller only
                // learns which care channel to open.
                MeterDisruptionViewModel.Action.OPEN_CHAT -> onClickChat(CustomerCareEnum.METER_DISRUPTION)
            }
        }
    }
    ActionAwareEventHandler(model = model, onAction = onAction) {
        // MeterDisruptionLambda yields a composable function object, so invoking it directly needs
        // the current composer and a changed-flags value of 0 supplied by hand.
        MeterDisruptionLambda(modifier, style).invoke(it, currentComposer, 0)
    }
}

@Composable
fun MeterDisruptionComponent(
    modifier: Modifier = Modifier,
    model: MeterDisruptionViewModel = koinViewModel(),
    style: MeterDisruptionDefinition.Style = appStyling.componentStyleProvider.meterDisruptionStyle,
    onClickChat: (CustomerCareEnum) -> Unit = {},
) {
    // The model is already resolved here without Koin parameters, so the null pte only fills the
    // slot in the fuller overload.
    MeterDisruptionComponent(modifier, pte = null, model, style, onClickChat)
}

@Composable
fun MeterDisruptionComponent(
    modifier: Modifier = Modifier,
    output: MeterDisruptionViewModel.Output,
    style: MeterDisruptionDefinition.Style = appStyling.componentStyleProvider.meterDisruptionStyle,
) {
    // Unwraps the view-model output to its definition and reuses the generic overload.
    MeterDisruptionComponent(modifier, output.properties, style)
}

@Composable
fun <Event : AbstractEvent> MeterDisruptionComponent(
    modifier: Modifier = Modifier,
    output: MeterDisruptionDefinition<Event>,
    style: MeterDisruptionDefinition.Style = output.provideStyle(appStyling),
) {
    val analyticsHandler = LocalAnalytics.current
    val onLoading = output.analytics.onLoading
    // Keyed on onLoading, so the event is sent once per distinct value rather than on every
    // recomposition.
    LaunchedEffect(onLoading) {
        analyticsHandler.handle(output.analytics.onLoading)
    }
    ComponentLayout(
        modifier = modifier,
        properties = output,
    ) {
        DisruptionCard(
            style = style,
            definition = output,
        )
    }
}
