/*
 * Supplies a single named "Default" preview of the switch card, using VoidEvent as the click event
 * and Dutch sample text. The analytics are passed in explicitly, so the default built from the
 * title is not used here.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class SwitchCardDefinitionPreview : PreviewProvider<SwitchCardDefinition<VoidEvent>>() {
    /**
     * Being a getter, this builds a fresh list and definition on each read.
     */
    override val previews: List<Preview<SwitchCardDefinition<VoidEvent>>>
        get() = listOf(
            Preview(
                name = "Default",
                properties = SwitchCardDefinition(
                    title = "Verbruik vorig energiecontract",
                    body = "Bekijk hier je historisch verbruik uit de periode voor je dynamische energiecontract.",
                    onClick = VoidEvent,
                    analytics = SwitchCardDefinition.Analytics(
                        onClick = SelectButton(
                            null,
                            componentType = ComponentType.BUTTON,
                            selectedContent = "content",
                        ),
                    ),
                ),
            ),
        )
}
