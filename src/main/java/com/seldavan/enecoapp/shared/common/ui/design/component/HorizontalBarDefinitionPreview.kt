/*
 * Supplies five horizontal bar previews at values 0, 0.25, 0.5, 0.75 and 1, each named by its
 * percentage and all using the same electricity breakdown color, so only the fill value differs
 * between them.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken

class HorizontalBarDefinitionPreview : PreviewProvider<HorizontalBarDefinition>() {
    /**
     * This is a getter, not a stored list, so each read builds a new list of new definitions; the
     * names are fixed labels and are not computed from the values, so a changed value needs its
     * name edited by hand (0.25f goes with "25%").
     */
    override val previews: List<Preview<HorizontalBarDefinition>>
        get() = listOf(
            Preview(
                name = "0%",
                properties = HorizontalBarDefinition(
                    value = 0.0f,
                    color = ColorToken.BREAKDOWN_ELECTRICITY_VAR_1.sharedColor,
                )
            ),
            Preview(
                name = "25%",
                properties = HorizontalBarDefinition(
                    value = 0.25f,
                    color = ColorToken.BREAKDOWN_ELECTRICITY_VAR_1.sharedColor,
                )
            ),
            Preview(
                name = "50%",
                properties = HorizontalBarDefinition(
                    value = 0.50f,
                    color = ColorToken.BREAKDOWN_ELECTRICITY_VAR_1.sharedColor,
                )
            ),
            Preview(
                name = "75%",
                properties = HorizontalBarDefinition(
                    value = 0.75f,
                    color = ColorToken.BREAKDOWN_ELECTRICITY_VAR_1.sharedColor,
                )
            ),
            Preview(
                name = "100%",
                properties = HorizontalBarDefinition(
                    value = 1.00f,
                    color = ColorToken.BREAKDOWN_ELECTRICITY_VAR_1.sharedColor,
                )
            ),
        )
}
