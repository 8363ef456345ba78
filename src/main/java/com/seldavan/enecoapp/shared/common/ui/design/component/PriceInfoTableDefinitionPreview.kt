package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class PriceInfoTableDefinitionPreview : PreviewProvider<PriceInfoTableDefinition<VoidEvent>>() {

    override val previews: List<Preview<PriceInfoTableDefinition<VoidEvent>>>
        get() = listOf(
            Preview(
                "Default",
                defaultProperties,
            ),
            Preview(
                "Usage",
                usageProperties,
            ),
        )

    /**
     * Default layout: each item puts the amount in leftText with no rightText, under a
     * titled section with an info button. The total 0,62 is not the sum of the rows (0,08 + 0,06 +
     * 0,32 = 0,46); the strings are shown as given and nothing is computed.
     */
    val defaultProperties = PriceInfoTableDefinition<VoidEvent>(
        sections = listOf(
            PriceInfoTableDefinition.Section(
                items = listOf(
                    PriceInfoTableDefinition.Section.Item(
                        title = "Marktprijs",
                        leftText = "€ 0,08",
                    ),
                    PriceInfoTableDefinition.Section.Item(
                        title = "Inkoopvergoeding",
                        leftText = "€ 0,06",
                    ),
                    PriceInfoTableDefinition.Section.Item(
                        title = "Energiebelasting",
                        leftText = "€ 0,32",
                    ),
                ),
                infoIconButton = IconButtonDefinition(
                    icon = Images.INFO_CIRCLE_24,
                ),
                sectionTitle = "Prijsopbouw stroom",
            ),
        ),
        total = PriceInfoTableDefinition.Total(
            rightText = "€ 0,62",
            title = "Totaal verbruikskosten",
        ),
    )

    /**
     * Usage layout: each item carries the unit text in leftText and the amount in rightText, in an
     * untitled section with no heading button. The total shows a second figure with an asterisk in
     * leftText.
     */
    val usageProperties = PriceInfoTableDefinition<VoidEvent>(
        sections = listOf(
            PriceInfoTableDefinition.Section(
                items = listOf(
                    PriceInfoTableDefinition.Section.Item(
                        leftText = "per kWh",
                        title = "Marktprijs",
                        rightText = "€ 0,08",
                    ),
                    PriceInfoTableDefinition.Section.Item(
                        leftText = "per kWh",
                        title = "Inkoopvergoeding",
                        rightText = "€ 0,03",
                    ),
                    PriceInfoTableDefinition.Section.Item(
                        leftText = "per kWh",
                        title = "Energiebelasting",
                        rightText = "€ 0,06",
                    ),
                ),
                sectionTitle = null,
                infoIconButton = null,
            ),
        ),
        total = PriceInfoTableDefinition.Total(
            rightText = "€ 10,24",
            title = "Totaal",
            leftText = "€ 6,89*",
        ),
    )
}
