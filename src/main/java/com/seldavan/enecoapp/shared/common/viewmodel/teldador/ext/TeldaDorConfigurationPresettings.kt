/*
 * Turns each preset setting into an expandable preset card definition, one card per setting and in
 * the same order. Each card's fill color is looked up through the app styling color provider from
 * the setting's color family token. The card's temperature is turned into display text by the
 * decimal formatter. Each card gets a stepper whose input comes from the caller's flow for that
 * setting, bound to the given scope.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.ext

import com.seldavan.enecoapp.util.DecimalAmountFormatter

import kotlinx.coroutines.CoroutineScope as A_2
import kotlinx.coroutines.flow.Flow as j_2

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandablePresetCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.common.ui.design.provider.colorFamily
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.repository.flow.wrap


/**
 * Generate [ExpandablePresetCardDefinition] list for each [TeldaDorConfigurationPreSetting]
 */
fun List<TeldaDorConfigurationPreSetting>.expandablePresetCardProperties(
    stepperFlow: (TeldaDorConfigurationPreSetting) -> j_2<StepperDefinition.Input<DecimalAmount>>,
    scope: A_2
): List<ExpandableCardDefinition.ContentProperties<ExpandableCardGroupDefinition.ViewModel.Event>> =
    map { item ->
        val fillColor = appStyling.componentColorProvider.teldaDorColorFamilyProvider.colorFamily(
            item.colorFamily?.let { TeldaDorColorFamilyToken.token(it) } ?: TeldaDorColorFamilyToken.UNKNOWN
        )
        // Absent fields fall back to defaults: a missing id becomes 0, which is used both as the
        // card id and in the stepper value changed event. A missing description, detail or
        // temperature becomes an empty string, and a missing color family uses the UNKNOWN token.
        ExpandablePresetCardDefinition(
            item.id ?: 0,
            item.description ?: "",
            item.temperature?.let { DecimalAmountFormatter().format(it) } ?: "",
            item.detail ?: "",
            StepperDefinition(
                valueChangedEvent = ExpandableCardGroupDefinition.ViewModel.Event.StepperValueChanged(item.id ?: 0),
                inputFlow = stepperFlow(item).wrap(scope),
                analytics = StepperDefinition.Analytics("")
            ),
            fillColor.presetColor.primaryColor
        )
    }
