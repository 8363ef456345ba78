package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.manualOverride
import com.seldavan.enecoapp.shared.common.localization.nextPreset
import com.seldavan.enecoapp.shared.common.localization.now
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration

/**
 * Builds the thermostat preset line: either the manual-override text or the current preset, each
 * followed by the next preset and its start time. A null receiver is allowed and only affects the
 * next-preset part.
 */
fun TeldaDorPresetHelper.PresetLabel?.getPresetsLabel(
    configuration: TeldaDorConfiguration,
    textColor: SharedColor
): AttributedText {
    val currentPreset =
        configuration.preSettings.firstOrNull { it.id == configuration.setPointValuePreSettingId }
    // With a null receiver or an unknown next preset id this is null, and the text below then
    // shows "null." as the description.
    val nextPreset =
        configuration.preSettings.firstOrNull { it.id == this?.nextPresetId }

    // nextPresetStartTime.toString() turns a missing time into the text "null" rather than
    // failing.
    val nextPresetText = AttributedText.Composition(
        AttributedText.Text(" "),
        nextPreset(
            Localization.teldador.thermostat.control.presetLabel,
            this?.nextPresetStartTime.toString()
        ).attributed(
            FontToken.BODY_L_DEFAULT.toFont(), textColor
        ),
        AttributedText.Text(" "),
        (nextPreset?.description + ".").attributed(
            FontToken.BODY_L_STRONG.toFont(),
            textColor
        )
    )

    // A current preset id that matches no preset is shown the same way as a manual override, so
    // the else branch never sees a null preset.
    return if (configuration.manualOverride || currentPreset == null) {
        // Manual override
        AttributedText.Composition(
            manualOverride(Localization.teldador.thermostat.control.presetLabel).attributed(
                FontToken.BODY_L_DEFAULT.toFont(), textColor
            ),
            nextPresetText
        )
    } else {
        // Current preset, followed by the next one
        AttributedText.Composition(
            (now(Localization.general)
                .replaceFirstChar { it.uppercase() } + " ").attributed(
                FontToken.BODY_L_DEFAULT.toFont(), textColor
            ),
            (currentPreset.description + ".").attributed(
                FontToken.BODY_L_STRONG.toFont(), textColor
            ),
            nextPresetText
        )
    }
}
