/*
 * Builds sample stepper definitions for previews, one over DecimalAmount and one over Time. Each
 * wraps a single-value flowOf of its input in a flow adapter on a new SeldavanMainScope, so the
 * stepper sees one fixed input whose start value lies between its bounds. The caller may pass the
 * event to send when the value changes, or leave it null.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScope
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.flowOf
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

internal class StepperDefinitionPreview {

    /**
     * Starts at DecimalAmount(19L, 0), bounded by DecimalAmount(1L, 0) and DecimalAmount(30L, 0).
     */
    fun <Event : Any> decimal(onValueChangedEvent: Event? = null): StepperDefinition<DecimalAmount, Event> =
        StepperDefinition(
            valueChangedEvent = onValueChangedEvent,
            inputFlow = flowOf(
                StepperDefinition.Input.decimalAmountInput(
                    value = DecimalAmount(19L, 0),
                    minValue = DecimalAmount(1L, 0),
                    maxValue = DecimalAmount(30L, 0),
                    formatter = { formatted() },
                    fontToken = FontToken.BODY_M_DEFAULT,
                    foregroundColor = ColorToken.TEXT_PRIMARY.sharedColor
                )
            ).wrap(SeldavanMainScope()),
            analytics = StepperDefinition.Analytics("decimal"),
        )

    /**
     * Starts at Time(19, 0) between Time(1, 0) and Time(23, 0); unlike the decimal sample, no
     * formatter is passed here.
     */
    fun <Event : Any> time(onValueChangedEvent: Event? = null): StepperDefinition<Time, Event> =
        StepperDefinition(
            valueChangedEvent = onValueChangedEvent,
            inputFlow = flowOf(
                StepperDefinition.Input.timeInput(
                    value = Time(19, 0),
                    minValue = Time(1, 0),
                    maxValue = Time(23, 0),
                    fontToken = FontToken.BODY_M_DEFAULT,
                    foregroundColor = ColorToken.TEXT_PRIMARY.sharedColor
                )
            ).wrap(SeldavanMainScope()),
            analytics = StepperDefinition.Analytics("time"),
        )
}
