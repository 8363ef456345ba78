/*
 * Carries what the temperature presets screen shows: a styled title and body, plus the expandable
 * card group whose cards send Event values. Its internal constructor limits creation to this
 * module.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.shared.common.util.AttributedText

data class TeldadorOnboardingTemperaturePresetsOutput<Event>
internal constructor(
    val title: AttributedText,
    val body: AttributedText,
    val presetGroupProperties: ExpandableCardGroupDefinition<Event>,
)
