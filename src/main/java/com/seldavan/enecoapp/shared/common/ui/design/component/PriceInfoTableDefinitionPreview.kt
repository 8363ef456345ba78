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
     * Default layout: each item puts the amount in priceUnit with no separate value, under a
     * titled section with an info button. The total 0,62 is not the sum of the rows (0,08 + 0,06 +
     * 0,32 = 0,46); the strings are shown as given and nothing is computed.
     */
    val defaultProperties = PriceInfoTableDefinition<VoidEvent>(
        sections = listOf(
            PriceInfoTableDefinition.Section(
                items = listOf(
                    PriceInfoTableDefinition.Section.Item(
                        title = "Marktprijs",
                        priceUnit = "€ 0,08",
                    ),
                    PriceInfoTableDefinition.Section.Item(
                        title = "Inkoopvergoeding",
                        priceUnit = "€ 0,06",
                    ),
                    PriceInfoTableDefinition.Section.Item(
                        title = "Energiebelasting",
                        priceUnit = "€ 0,32",
                    ),
                ),
                headingEnd = IconButtonDefinition(
                    icon = Images.INFO_CIRCLE_24,
                ),
                title = "Prijsopbouw stroom",
            ),
        ),
        total = PriceInfoTableDefinition.Total(
            value = "€ 0,62",
            title = "Totaal verbruikskosten",
        ),
    )

    /**
     * Usage layout: each item carries the unit text in priceUnit and the amount in value, in an
     * untitled section with no heading button. The total shows a second figure with an asterisk in
     * priceUnit and is drawn bold.
     */
    val usageProperties = PriceInfoTableDefinition<VoidEvent>(
        sections = listOf(
            PriceInfoTableDefinition.Section(
                items = listOf(
                    PriceInfoTableDefinition.Section.Item(
                        priceUnit = "per kWh",
                        title = "Marktprijs",
                        value = "€ 0,08",
                    ),
                    PriceInfoTableDefinition.Section.Item(
                        priceUnit = "per kWh",
                        title = "Inkoopvergoeding",
                        value = "€ 0,03",
                    ),
                    PriceInfoTableDefinition.Section.Item(
                        priceUnit = "per kWh",
                        title = "Energiebelasting",
                        value = "€ 0,06",
                    ),
                ),
                sectionTitle = null,
                infoIconButton = null,
            ),
        ),
        total = PriceInfoTableDefinition.Total(
            value = "€ 10,24",
            title = "Totaal",
            priceUnit = "€ 6,89*",
            bold = true,
        ),
    )
}
