/*
 * Supplies a stepper with one fixed decimal input that starts at 20, steps by 5 and is capped at
 * 35. It is drawn in a large heading font with the inverted primary text colour and ignores text
 * events.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.coroutines.flow.FlowCollector

internal object StepperInputEmitter {
    /**
     * This is an extension invoke on FlowCollector: with this object in scope, a flow builder
     * emits exactly one input, and the call returns after that emit.
     */
    internal suspend operator fun FlowCollector<StepperDefinition.Input>.invoke() {
        emit(
            StepperDefinition.Input.decimalAmountInput(
                initial = DecimalAmount(value = 20),
                increment = DecimalAmount(value = 5),
                maximum = DecimalAmount(value = 35),
                textEvent = { },
                viewToken = FontToken.HEADING_L,
                tintColor = appStyling.colorProvider.color(ColorToken.TEXT_PRIMARY_INVERTED),
            )
        )
    }
}
