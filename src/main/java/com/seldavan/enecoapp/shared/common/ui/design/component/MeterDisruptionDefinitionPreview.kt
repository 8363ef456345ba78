/*
 * Supplies one named "Default" preview of the meter disruption card. The preview is filled with
 * sample Dutch text, a sample grid operator image and name, and a button. The button label comes
 * from localization and its click emits VoidEvent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.chat
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Binding Event to VoidEvent lets the preview pass VoidEvent itself as the button's click event.
 */
class MeterDisruptionDefinitionPreview : PreviewProvider<MeterDisruptionDefinition<VoidEvent>>() {
    /**
     * analytics is not passed, so the preview uses the default built from "Stroom en gas" at
     * position 1 of 1.
     */
    override val previews: List<Preview<MeterDisruptionDefinition<VoidEvent>>> = listOf(
        Preview(
            name = "Default",
            properties = MeterDisruptionDefinition(
                "Stroom en gas",
                Images.OPERATOR_ENEXIS,
                "Enexis",
                "We kunnen uw verbruik niet ophalen omdat uw meter in storing staat. Mocht dit na 5 werkdagen niet verholpen zijn, neem dan contact op met uw netbeheerder.",
                ButtonDefinition(
                    text = Localization.meter.disruption.usage.disruptionWidget.chat(),
                    onClick = VoidEvent
                ),
            )
        )
    )
}
