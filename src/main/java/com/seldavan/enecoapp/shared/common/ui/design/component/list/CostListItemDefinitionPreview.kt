/*
 * Supplies sample rows for previewing the cost list item: electricity with a tag, the same
 * electricity row without a tag, and gas with a tag. Each sample fills every constructor argument
 * except componentId, which is left to its default. Icons and tags take their size and colours
 * from design tokens. Prices are fixed strings with comma decimals, and all three samples show the
 * same amounts.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.component.TagDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken

/**
 * Each Preview pairs a display name with one fully built CostListItemDefinition. The three samples
 * differ in icon, text and whether a tag is present, so the tag slot is shown both filled and
 * empty. Changing the sample text or prices affects only these previews, not the component's own
 * rules.
 */
class CostListItemDefinitionPreview: PreviewProvider<CostListItemDefinition>() {

    /**
     * previews has a custom getter, so every read builds a new list and new definition objects
     * instead of returning one cached list. Ids "1", "2" and "3" differ, so each sample gets its
     * own default componentId. The second sample passes tag = null, the only preview of a row
     * without a tag.
     */
    override val previews: List<Preview<CostListItemDefinition>> get() = listOf(
        Preview(
            name = "Electricity",
            properties = CostListItemDefinition(
                id = "1",
                icon = ImageDefinition(
                    image = Images.IC_PRODUCT_ELECTRICITY,
                    size = DimensionToken.SQUARE_ICON_M.value,
                    tint = ColorToken.ICON_ELECTRICITY.sharedColor
                ),
                title = "Dynamische Stroom",
                subTitle = "100% groene stroom uit Nederland",
                tag = TagDefinition(
                    text = "Duurzame keuze!",
                    backgroundColor = ColorToken.FEEDBACK_BACKGROUND_SUCCESS.sharedColor,
                    foregroundColor = ColorToken.TEXT_ON_BACKGROUND_VAR5.sharedColor
                ),
                monthlyPrice = CostListItemDefinition.Price(
                    price = "€ 113,67",
                    priceSubTitle = "per maand"
                ),
                yearlyPrice = CostListItemDefinition.Price(
                    price = "€ 2113,67",
                    priceSubTitle = "per jaar"
                )
            )
        ),
        Preview(
            name = "Electricity without Tag",
            properties = CostListItemDefinition(
                id = "2",
                icon = ImageDefinition(
                    image = Images.IC_PRODUCT_ELECTRICITY,
                    size = DimensionToken.SQUARE_ICON_M.value,
                    tint = ColorToken.ICON_ELECTRICITY.sharedColor
                ),
                title = "Dynamische Stroom",
                subTitle = "100% groene stroom uit Nederland",
                tag = null,
                monthlyPrice = CostListItemDefinition.Price(
                    price = "€ 113,67",
                    priceSubTitle = "per maand"
                ),
                yearlyPrice = CostListItemDefinition.Price(
                    price = "€ 2113,67",
                    priceSubTitle = "per jaar"
                )
            )
        ),
        Preview(
            name = "Gas",
            properties = CostListItemDefinition(
                id = "3",
                icon = ImageDefinition(
                    image = Images.IC_PRODUCT_GAS,
                    size = DimensionToken.SQUARE_ICON_M.value,
                    tint = ColorToken.ICON_GAS.sharedColor
                ),
                title = "Gas",
                subTitle = "Voltaro CO2-GecompenseerdGas",
                tag = TagDefinition(
                    text = "Duurzame keuze!",
                    backgroundColor = ColorToken.FEEDBACK_BACKGROUND_SUCCESS.sharedColor,
                    foregroundColor = ColorToken.TEXT_ON_BACKGROUND_VAR5.sharedColor
                ),
                monthlyPrice = CostListItemDefinition.Price(
                    price = "€ 113,67",
                    priceSubTitle = "per maand"
                ),
                yearlyPrice = CostListItemDefinition.Price(
                    price = "€ 2113,67",
                    priceSubTitle = "per jaar"
                )
            )
        )
    )
}
