/*
 * Supplies sample Graph Summary components for preview, each built through the constructor that
 * takes a plain String title, so the title always gets the fixed BODY_XS_DEFAULT, TEXT_PRIMARY
 * style. The samples vary only which of value and subtitle is null. The analytics content and type
 * switch are left at their null defaults in every sample.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * VoidEvent is used as the event type, and no sample sets a tab switch that could carry one.
 */
public class GraphSummaryDefinitionPreview : PreviewProvider<GraphSummaryDefinition<VoidEvent>>() {
    /**
     * A getter, so a fresh list is built on each access. The samples cover three cases: no value
     * but a subtitle, a value but no subtitle, and both. Each value composes a HEADING_M amount
     * with a smaller BODY_S_STRONG unit.
     */
    override val previews: List<Preview<GraphSummaryDefinition<VoidEvent>>>
        get() = listOf(
            Preview(
                "Empty item",
                GraphSummaryDefinition(
                    id = "",
                    title = "Donderdag 08 jun, 01:00 - 02:00",
                    value = null,
                    subtitle = "De stroomprijzen voor de volgende dag worden dagelijks vanaf 13:00 bekend gemaakt.".attributed(FontToken.BODY_XS_DEFAULT,
                        ColorToken.TEXT_LOW_EMPHASIS)
                )
            ),
            Preview(
                "Empty Subtitle",
                GraphSummaryDefinition(
                    id = "",
                    title = "Woensdag 07 jun, 09:00 - 10:00",
                    value = AttributedText.Composition(
                        "€ 0,24".attributed(FontToken.HEADING_M,
                            ColorToken.TEXT_PRIMARY),
                        " per Kwh".attributed(FontToken.BODY_S_STRONG,
                            ColorToken.TEXT_PRIMARY)
                    ),
                    subtitle = null
                )
            ),
            Preview(
                "Selected item",
                GraphSummaryDefinition(
                    id = "",
                    title = "Woensdag 07 jun, 09:00 - 10:00",
                    value = AttributedText.Composition(
                        "€ 0,24".attributed(FontToken.HEADING_M,
                            ColorToken.TEXT_PRIMARY),
                        " per Kwh".attributed(FontToken.BODY_S_STRONG,
                            ColorToken.TEXT_PRIMARY)
                    ),
                    subtitle = "De stroomprijzen voor de volgende dag worden dagelijks vanaf 13:00 bekend gemaakt.".attributed(FontToken.BODY_XS_DEFAULT,
                        ColorToken.TEXT_LOW_EMPHASIS)
                )
            )
        )
}
