/*
 * Contract for the four flow-step style objects. Callers read them as properties, so each
 * implementation decides whether a style is built once or on every read.
 * DefaultFlowStepStyleProvider builds each one once, on first read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DefaultFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiPasswordFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleWifiSelectionFlowStepDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.MultipleChoiceFlowStepDefinition
import org.koin.core.component.KoinComponent

/**
 * Gives the styles of the flow steps.
 */
interface FlowStepStyleProvider : KoinComponent {
    val defaultFlowStepStyle: DefaultFlowStepDefinition.Style
    val multipleChoiceFlowStepStyle: MultipleChoiceFlowStepDefinition.Style
    /**
     * This style also nests the bottom drawer style used by the password step.
     */
    val dongleWifiPasswordFlowStepStyle: DongleWifiPasswordFlowStepDefinition.Style
    val dongleWifiSelectionFlowStepStyle: DongleWifiSelectionFlowStepDefinition.Style
}
